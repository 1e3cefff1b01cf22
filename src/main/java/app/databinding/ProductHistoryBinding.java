/*
 * Binds the product history layout to FragmentProductHistoryBinding's fields, which include a
 * refresh layout, progress bar, recycler view and an empty-state group. sViewIds maps no toolbar,
 * so it starts with the swipe refresh layout in slot 1, and mapBindings fills 8 slots. After the
 * fields are set, the constructor requests a rebind whose executeBindings pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galrerel.teletalkretailerapp.R;

public class ProductHistoryBinding extends FragmentProductHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.swipe_refresh_layout, 1);
        sViewIds.put(R.id.progress_bar, 2);
        sViewIds.put(R.id.no_history_found_iv, 3);
        sViewIds.put(R.id.no_history_found_tv, 4);
        sViewIds.put(R.id.no_history_found_group, 5);
        sViewIds.put(R.id.product_history_available_tv, 6);
        sViewIds.put(R.id.recycler_view, 7);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ProductHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private ProductHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: the empty-state group (5), image (3)
        // and text (4) come first. The availability text (6) and the root (0) follow, ahead of the
        // progress bar, recycler and refresh layout.
        super(bindingComponent, root, 0,
                (Group) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[1]);
        // Runs after super, so the parent has already set rootLayout; clearing its tag and calling
        // setRootTag makes root resolve to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
