/*
 * Declares the views of a recharge detail layout: three title and value text pairs for receiver,
 * amount and time. Each pair has a Barrier and, for receiver and amount, a plain View, and all sit
 * beside a middle Guideline. The class is abstract and its constructor is protected, so a subclass
 * such as RechargeDetailBindingImpl must locate the twelve views and pass them in. Every field is
 * final, so the references stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeDetailBinding extends ViewDataBinding {
    public final Guideline middleGuideline;
    public final Barrier receiverIdBarrier;
    public final View receiverIdView;
    public final TextView receiverTv;
    public final Barrier rechargeAmountBarrier;
    public final TextView rechargeAmountText;
    public final View rechargeAmountView;
    public final Barrier rechargeTimeBarrier;
    public final TextView rechargeTimeTv;
    public final TextView titleReceiverTv;
    public final TextView titleRechargeAmountTv;
    public final TextView titleRechargeTimeTv;

    /**
     * The parameter order here fixes the order in which a subclass must pass its cast views.
     */
    protected RechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline middleGuideline
        , Barrier receiverIdBarrier
        , View receiverIdView
        , TextView receiverTv
        , Barrier rechargeAmountBarrier
        , TextView rechargeAmountText
        , View rechargeAmountView
        , Barrier rechargeTimeBarrier
        , TextView rechargeTimeTv
        , TextView titleReceiverTv
        , TextView titleRechargeAmountTv
        , TextView titleRechargeTimeTv
        ) {
        // ViewDataBinding receives the component, root and observed-field count before the twelve
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.middleGuideline = middleGuideline;
		this.receiverIdBarrier = receiverIdBarrier;
		this.receiverIdView = receiverIdView;
		this.receiverTv = receiverTv;
		this.rechargeAmountBarrier = rechargeAmountBarrier;
		this.rechargeAmountText = rechargeAmountText;
		this.rechargeAmountView = rechargeAmountView;
		this.rechargeTimeBarrier = rechargeTimeBarrier;
		this.rechargeTimeTv = rechargeTimeTv;
		this.titleReceiverTv = titleReceiverTv;
		this.titleRechargeAmountTv = titleRechargeAmountTv;
		this.titleRechargeTimeTv = titleRechargeTimeTv;
    }

}
