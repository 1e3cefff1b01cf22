/*
 * Fills SummaryBinding from an inflated summary row. mapBindings gathers the root and five
 * id-tagged views into a six-slot array. The private constructor passes five of them to
 * SummaryBinding and keeps the root ConstraintLayout itself. With no variables or expressions,
 * mDirtyFlags only tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

/**
 * Binds an activation summary row to SummaryBinding. There are no bound expressions.
 */
public class ModelSimSellBindingImpl extends SummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the named views and slot 0 is the ConstraintLayout root, so
        // mapBindings is told 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middle_guide_line, 1);
        sViewsWithIds.put(R.id.date_tv, 2);
        sViewsWithIds.put(R.id.total_activation_tv, 3);
        sViewsWithIds.put(R.id.date_total_activation_barrier, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
    }
    /**
     * Kept in this class because the SummaryBinding constructor takes no root layout. It is used
     * only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModelSimSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelSimSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the SummaryBinding parameter order, which is why bindings[5] comes
        // first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared further down, but Java runs its all-ones initializer
                // after the super call and before the constructor body. The constructor's call
                // here therefore replaces that value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in invalidateAll and executeBindings.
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
            // Clearing the flag is the whole rebind, since there are no expressions.
            // hasPendingBindings then reports false until the next invalidateAll.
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
