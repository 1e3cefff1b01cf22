/*
 * Finds the requisition history screen's views and hands them to RequisitionHistoryBaseBinding;
 * there are no data variables to bind. mapBindings fills a twelve-slot array, with the root
 * ConstraintLayout in slot 0 and the id map putting the eleven other views in slots 1 to 11. The
 * private constructor casts each slot into the base's parameter order. After that, only a dirty
 * flag changes: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galrerel.teletalkretailerapp.R;

public class RequisitionHistoryBinding extends RequisitionHistoryBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is not listed because the root fills it, which makes 12, one more than the highest
     * slot, the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.fab_btn, 11);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    /**
     * The -1 start is overwritten: field initializers run after super returns, and the constructor
     * body then calls invalidateAll, which stores 1.
     */
    private long mDirtyFlags = -1;
    public RequisitionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RequisitionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[11]
            , (Group) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[10]
            , (Group) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[8]
            , (Toolbar) bindings[1]
            );
        // Clears the plain tag on the root view. setRootTag then associates this binding with
        // root, and invalidateAll marks it dirty so that a first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
