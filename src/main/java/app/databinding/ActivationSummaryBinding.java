/*
 * Binds the activation summary layout to ContentListBaseBinding's view fields without binding any
 * data. The public constructor has mapBindings walk the root's view tree and fill a 14-slot array,
 * placing each view whose id is listed in sViewIds at its mapped slot. The private constructor
 * casts those slots into the parent's fields, marks the root and schedules a rebind.
 * executeBindings only clears the dirty flag, so each rebind sets and resets one bit and never
 * touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galrerel.teletalkretailerapp.R;

public class ActivationSummaryBinding extends ContentListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 through 13; slot 0 is left for the root, which the private
     * constructor reads as a ConstraintLayout.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.swipe_refresh_layout, 2);
        sViewIds.put(R.id.progress_bar, 3);
        sViewIds.put(R.id.no_data_found_iv, 4);
        sViewIds.put(R.id.no_data_found_tv, 5);
        sViewIds.put(R.id.no_data_found_group, 6);
        sViewIds.put(R.id.middle_guide_line, 7);
        sViewIds.put(R.id.date_tv, 8);
        sViewIds.put(R.id.total_activation_tv, 9);
        sViewIds.put(R.id.date_total_activation_barrier, 10);
        sViewIds.put(R.id.bottom_view, 11);
        sViewIds.put(R.id.tv_bottom_view_group, 12);
        sViewIds.put(R.id.recycler_view, 13);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ActivationSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot in sViewIds (13), so every mapped view, plus the
        // root at 0, has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }

    private ActivationSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 11 (bottom_view)
        // comes first and slot 0, the root, comes tenth. A view absent from the tree leaves its
        // slot null, and the cast passes that null through.
        super(bindingComponent, root, 0,
                (View) bindings[11],
                (Barrier) bindings[10],
                (TextView) bindings[8],
                (Guideline) bindings[7],
                (Group) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[13],
                (ConstraintLayout) bindings[0],
                (SwipeRefreshLayout) bindings[2],
                (Toolbar) bindings[1],
                (TextView) bindings[9],
                (Group) bindings[12]);
        // rootLayout is the slot-0 view; its tag is cleared after mapBindings has read it, then
        // setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind request, so the first pass runs executeBindings and clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit, so hasPendingBindings() returns false until invalidateAll() sets it again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is shared with executeBindings() and invalidateAll(), so a flag set on another thread is seen here.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    /**
     * With 0 tracked fields, no observable change reaches here; returning false means nothing is
     * marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
