/*
 * Fills FragmentBillQueueHistoryBinding from an inflated layout. The public constructor asks
 * mapBindings to collect the root and the six id-tagged views into a seven-slot array. The private
 * constructor then casts each slot into the superclass argument order. The binding has no
 * variables or expressions, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules one, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

/**
 * Maps the same ids in the same slots as HistoryListLayoutBindingImpl, but extends
 * FragmentBillQueueHistoryBinding.
 */
public class FragmentBillQueueHistoryBindingImpl extends FragmentBillQueueHistoryBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Seven slots: 0 is the root and 1 to 6 are the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.no_history_found_iv, 3);
        sViewsWithIds.put(R.id.no_history_found_tv, 4);
        sViewsWithIds.put(R.id.no_history_found_group, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * Starts fully dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillQueueHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and puts each view whose id is a key of
        // sViewsWithIds into the slot given as its value, with the root in slot 0. The 7 must
        // exceed the highest slot, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBillQueueHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is passed as the container. The casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the lookup tag on the root after mapping.
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the tags are set.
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
        // No observable fields are tracked, so no change ever causes a rebind.
        return false;
    }
}
