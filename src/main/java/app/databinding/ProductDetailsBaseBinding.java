/*
 * Stores sixteen views of a product details block laid out as four rows: receiver id, product,
 * purchase time and product price. Each row has a title TextView, a value TextView and a Barrier,
 * and every row except price also has a plain View; one Guideline completes the set. A subclass
 * finds the views in the inflated layout and passes them to the protected constructor, which keeps
 * each one in a public final field. The root view is not among them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline middleGuideline;

    /**
     * The Barriers and the Guideline are ConstraintLayout helpers that draw nothing. Views
     * constrained to a Barrier move when the views it references change size.
     */
    @NonNull
    public final Barrier productBarrier;

    /**
     * The price row has a Barrier but no View field, unlike the other three rows.
     */
    @NonNull
    public final Barrier productPriceBarrier;

    @NonNull
    public final TextView productPriceTv;

    @NonNull
    public final TextView productTv;

    @NonNull
    public final View productView;

    @NonNull
    public final Barrier purchaseTimeBarrier;

    @NonNull
    public final TextView purchaseTimeTv;

    @NonNull
    public final View purchaseTimeView;

    @NonNull
    public final Barrier receiverIdBarrier;

    @NonNull
    public final TextView receiverIdTv;

    @NonNull
    public final View receiverIdView;

    @NonNull
    public final TextView titleProductPriceTv;

    @NonNull
    public final TextView titleProductTv;

    @NonNull
    public final TextView titlePurchaseTimeTv;

    @NonNull
    public final TextView titleReceiverIdTv;

    /**
     * Parameters follow the field declaration order. Eight of them are TextViews, so swapping two
     * of those compiles but binds the wrong view to a field.
     */
    protected ProductDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline middleGuideline, Barrier productBarrier, Barrier productPriceBarrier, TextView productPriceTv, TextView productTv, View productView, Barrier purchaseTimeBarrier, TextView purchaseTimeTv, View purchaseTimeView, Barrier receiverIdBarrier, TextView receiverIdTv, View receiverIdView, TextView titleProductPriceTv, TextView titleProductTv, TextView titlePurchaseTimeTv, TextView titleReceiverIdTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.middleGuideline = middleGuideline;
        this.productBarrier = productBarrier;
        this.productPriceBarrier = productPriceBarrier;
        this.productPriceTv = productPriceTv;
        this.productTv = productTv;
        this.productView = productView;
        this.purchaseTimeBarrier = purchaseTimeBarrier;
        this.purchaseTimeTv = purchaseTimeTv;
        this.purchaseTimeView = purchaseTimeView;
        this.receiverIdBarrier = receiverIdBarrier;
        this.receiverIdTv = receiverIdTv;
        this.receiverIdView = receiverIdView;
        this.titleProductPriceTv = titleProductPriceTv;
        this.titleProductTv = titleProductTv;
        this.titlePurchaseTimeTv = titlePurchaseTimeTv;
        this.titleReceiverIdTv = titleReceiverIdTv;
    }
}
