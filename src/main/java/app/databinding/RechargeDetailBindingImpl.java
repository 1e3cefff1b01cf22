/*
 * Fills a RechargeDetailBinding from an inflated layout whose root is a CardView, mapping twelve
 * ids to array slots and casting each slot for the parent constructor. The CardView root is kept
 * in a private field. The binding's only state afterwards is mDirtyFlags. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it. Since no variables or observed fields exist, a rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class RechargeDetailBindingImpl extends RechargeDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids take slots 1 to 12 and the root takes slot 0, which is why 13 slots are requested
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middle_guideline, 1);
        sViewsWithIds.put(R.id.title_receiver_tv, 2);
        sViewsWithIds.put(R.id.receiver_tv, 3);
        sViewsWithIds.put(R.id.receiver_id_barrier, 4);
        sViewsWithIds.put(R.id.receiver_id_view, 5);
        sViewsWithIds.put(R.id.title_recharge_amount_tv, 6);
        sViewsWithIds.put(R.id.recharge_amount_tv, 7);
        sViewsWithIds.put(R.id.recharge_amount_barrier, 8);
        sViewsWithIds.put(R.id.recharge_amount_view, 9);
        sViewsWithIds.put(R.id.title_recharge_time_tv, 10);
        sViewsWithIds.put(R.id.recharge_time_tv, 11);
        sViewsWithIds.put(R.id.recharge_time_barrier, 12);
    }
    /**
     * The root is a CardView here, not a ConstraintLayout, so the cast from slot 0 depends on that
     * type.
     */
    private final androidx.cardview.widget.CardView rootCard;

    public RechargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 13-slot array before the private constructor uses it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RechargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, recharge_amount_tv is slot 7, so
        // bindings[7] becomes rechargeAmountText, the sixth view argument. Slots 5 and 9 are cast
        // to plain View, so any view type fits there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the CardView's tag left from mapping, and setRootTag then stores this binding on
        // root.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Starts dirty, so one binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only flag used. hasPendingBindings checks only for nonzero,
                // so any set bit means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole body. With no expressions, there is nothing to write into the
            // twelve views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
