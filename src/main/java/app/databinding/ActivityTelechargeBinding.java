/*
 * Gives typed access to the recharge screen's views. A subclass resolves the five entry bindings,
 * their Groups and the remaining views, then passes them to the constructor. The constructor runs
 * the ViewDataBinding constructor first and then stores each one in a public final field. Nothing
 * here changes a view; it only holds them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five phone number and amount entries, each an included RechargeFormBaseBinding
 * paired with a Group. It also holds the toolbar, the label and the recharge button.
 */
public abstract class ActivityTelechargeBinding extends ViewDataBinding {
    /**
     * Each numbered layout goes with the Group of the same number. Keep the pairs together when
     * adding or removing an entry.
     */
    public final RechargeFormBaseBinding phoneNumberAmountLayout1;
    /**
     * Held as a view separate from phoneNumberAmountLayout1; the entry's own views are reached
     * through that binding, not through this field.
     */
    public final Group layout1Group;

    public final RechargeFormBaseBinding phoneNumberAmountLayout2;
    public final Group layout2Group;
    public final RechargeFormBaseBinding phoneNumberAmountLayout3;
    public final Group layout3Group;
    public final RechargeFormBaseBinding phoneNumberAmountLayout4;
    public final Group layout4Group;
    public final RechargeFormBaseBinding phoneNumberAmountLayout5;
    public final Group layout5Group;
    /**
     * Only held here; any click handling is attached by the caller.
     */
    public final com.google.android.material.button.MaterialButton rechargeNowBtn;
    public final TextView telecharge5TimesTv;
    /**
     * This is the outer root. The inner layout holding the five entries is kept only by the
     * subclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held for the caller to configure; nothing here sets its title or navigation.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The parameter order is fixed by the super call in ActivityTelechargeBindingImpl. Reordering
     * here without changing that call silently swaps views of the same type.
     */
    protected ActivityTelechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RechargeFormBaseBinding phoneNumberAmountLayout1
        , Group layout1Group
        , RechargeFormBaseBinding phoneNumberAmountLayout2
        , Group layout2Group
        , RechargeFormBaseBinding phoneNumberAmountLayout3
        , Group layout3Group
        , RechargeFormBaseBinding phoneNumberAmountLayout4
        , Group layout4Group
        , RechargeFormBaseBinding phoneNumberAmountLayout5
        , Group layout5Group
        , com.google.android.material.button.MaterialButton rechargeNowBtn
        , TextView telecharge5TimesTv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // _localFieldCount is passed on unchanged; ActivityTelechargeBindingImpl gives 5, one per
        // entry binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are set only after super returns, so they are still null while the
        // ViewDataBinding constructor runs. Each assignment stores the parameter of the same name,
        // and since every field is final, none can change afterwards.
        this.phoneNumberAmountLayout1 = phoneNumberAmountLayout1;
		this.layout1Group = layout1Group;
		this.phoneNumberAmountLayout2 = phoneNumberAmountLayout2;
		this.layout2Group = layout2Group;
		this.phoneNumberAmountLayout3 = phoneNumberAmountLayout3;
		this.layout3Group = layout3Group;
		this.phoneNumberAmountLayout4 = phoneNumberAmountLayout4;
		this.layout4Group = layout4Group;
		this.phoneNumberAmountLayout5 = phoneNumberAmountLayout5;
		this.layout5Group = layout5Group;
		this.rechargeNowBtn = rechargeNowBtn;
		this.telecharge5TimesTv = telecharge5TimesTv;
		this.rootLayout = rootLayout;
		this.toolbar = toolbar;
    }

}
