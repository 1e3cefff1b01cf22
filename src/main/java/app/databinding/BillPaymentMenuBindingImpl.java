/*
 * Creates the menu binding from an inflated view by mapping six ids to array slots 1 to 6, leaving
 * slot 0 for the root, then casting each slot into the parent's fields. With no variables or
 * observable fields, the dirty flag is the only state: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class BillPaymentMenuBindingImpl extends BillPaymentMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed here. It belongs to the root, which also becomes rootLayout, so the
        // array passed to mapBindings holds 7 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.gas_bill_payment_layout, 2);
        sViewsWithIds.put(R.id.wasa_bill_payment_layout, 3);
        sViewsWithIds.put(R.id.nesco_bill_payment_layout, 4);
        sViewsWithIds.put(R.id.desco_bill_payment_layout, 5);
        sViewsWithIds.put(R.id.dpdc_bill_payment_layout, 6);
    }
    private long mDirtyFlags = -1L;

    public BillPaymentMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillPaymentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Removes the layout tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root view, which is how the binding is later found from its view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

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
