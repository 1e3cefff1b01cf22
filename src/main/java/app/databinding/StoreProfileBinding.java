/*
 * Binds the store profile layout to AbstractStoreProfileBinding's fields. mapBindings walks the
 * root and fills a 17-slot array: 16 slots from sViewIds, plus slot 0 for a ScrollView root. This
 * class keeps that root in its own private field, since the parent has none. The private
 * constructor passes slots 1 to 16 up in the parent's parameter order, then marks the root and
 * calls invalidateAll. That rebind, like any later one, runs an executeBindings that only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galrerel.teletalkretailerapp.R;

public class StoreProfileBinding extends AbstractStoreProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Several ids use short names that differ from the parent's fields: start_gl in slot 4 becomes
     * startGuideline, and store_iv in slot 6 becomes storeImageView.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.swipe_refresh_layout, 1);
        sViewIds.put(R.id.progress_bar, 2);
        sViewIds.put(R.id.profile_image_view_gl, 3);
        sViewIds.put(R.id.start_gl, 4);
        sViewIds.put(R.id.end_gl, 5);
        sViewIds.put(R.id.store_iv, 6);
        sViewIds.put(R.id.line_view_1st, 7);
        sViewIds.put(R.id.update_information_tv, 8);
        sViewIds.put(R.id.store_information_tv,9);
        sViewIds.put(R.id.store_icon_iv, 10);
        sViewIds.put(R.id.store_name_title_tv, 11);
        sViewIds.put(R.id.store_name_tv, 12);
        sViewIds.put(R.id.store_location_iv, 13);
        sViewIds.put(R.id.store_location_title_tv, 14);
        sViewIds.put(R.id.store_location_tv, 15);
        sViewIds.put(R.id.fab_btn, 16);
    }
    // views
    private final ScrollView scrollView;
    // variables
    private long mDirtyFlags = -1L;

    public StoreProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16 (fab_btn), plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewIds));
    }

    private StoreProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands by position only: slot 5 (end_gl) fills endGuideline and slot 16
        // (fab_btn) fills fabButton. Reordering these arguments moves views between fields of the
        // same type without any type error.
        super(bindingComponent, root, 0,
                (Guideline) bindings[5],
                (FloatingActionButton) bindings[16],
                (View) bindings[7],
                (Guideline) bindings[3],
                (ProgressBar) bindings[2],
                (Guideline) bindings[4],
                (ImageView) bindings[10],
                (TextView) bindings[9],
                (AppCompatImageView) bindings[6],
                (ImageView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[8]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then registers this
        // binding on root.
        this.scrollView.setTag(null);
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
            // Set the bit before calling requestRebind(), so hasPendingBindings() already reports pending work during that
            // call.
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
        // Always false: with 0 tracked fields, no observable object is watched.
        return false;
    }
}
