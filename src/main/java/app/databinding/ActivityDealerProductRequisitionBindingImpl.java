/*
 * Wires the requisition history layout to ListScreenBinding. The public constructor has
 * mapBindings fill an eleven-slot array from the root, and the private constructor casts each slot
 * into the superclass's view fields. After clearing the root tag and attaching itself to the root,
 * the binding marks itself dirty and requests a rebind. Because there are no expressions or
 * variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

/**
 * Binds the requisition history list screen to ListScreenBinding. Nothing is bound by expression.
 */
public class ActivityDealerProductRequisitionBindingImpl extends ListScreenBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id is missing here is not
     * placed in any slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids fill 1 to 10, so mapBindings gets 11. A new id needs a
        // new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.no_history_found_iv, 4);
        sViewsWithIds.put(R.id.no_history_found_tv, 5);
        sViewsWithIds.put(R.id.no_history_found_group, 6);
        sViewsWithIds.put(R.id.product_requisition_history_available_tv, 7);
        sViewsWithIds.put(R.id.title_filter_tv, 8);
        sViewsWithIds.put(R.id.requisition_history_filter_group, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public ActivityDealerProductRequisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array from mapBindings is built before this object's own constructor body runs, then
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDealerProductRequisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. The casts follow the ListScreenBinding parameter order, and the root in
        // bindings[0] is passed in as well.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // rootLayout is inherited. Its plain tag is cleared before setRootTag links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first scheduled pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a read never interleaves with a write.
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is all a rebind does.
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
        // The local field count is 0, so nothing is observed, and returning false means a change
        // never schedules a rebind.
        return false;
    }
}
