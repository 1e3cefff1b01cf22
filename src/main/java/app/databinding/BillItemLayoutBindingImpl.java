/*
 * Builds the bill item binding from an inflated view. mapBindings fills a nine-slot array, with
 * the root CardView in slot 0 and each id in the table in its own slot, and the constructor casts
 * those slots into the parent's fields. The layout declares no variables or observable fields, so
 * a rebind only clears the dirty flag and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class BillItemLayoutBindingImpl extends BillItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an array slot for mapBindings. Slot 0 is taken by the root, so the
     * eight ids use slots 1 to 8 and the array size passed below is 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle_guideline, 1);
        sViewsWithIds.put(R.id.title_bill_no_tv, 2);
        sViewsWithIds.put(R.id.bill_no_tv, 3);
        sViewsWithIds.put(R.id.bill_no_barrier, 4);
        sViewsWithIds.put(R.id.bill_no_view, 5);
        sViewsWithIds.put(R.id.title_status_tv, 6);
        sViewsWithIds.put(R.id.status_tv, 7);
        sViewsWithIds.put(R.id.status_barrier, 8);
    }
    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView mboundView0;

    public BillItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // bill_no_barrier is slot 4, so bindings[4] is the first view argument. A cast that names
        // a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
