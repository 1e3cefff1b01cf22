/*
 * Binds the campaign list layout to ListScreenBaseBinding's view fields: mapBindings fills an
 * 8-slot array from the ids in sViewIds, the private constructor casts the slots into the parent's
 * fields, and invalidateAll schedules one rebind. No data variables exist, so a rebind only resets
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galrerel.teletalkretailerapp.R;

public class CampaignListBinding extends ListScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.swipe_refresh_layout, 2);
        sViewIds.put(R.id.progress_bar, 3);
        sViewIds.put(R.id.no_campaign_found_iv, 4);
        sViewIds.put(R.id.no_campaign_found_tv, 5);
        sViewIds.put(R.id.no_campaign_found_group, 6);
        sViewIds.put(R.id.recycler_view, 7);
    }

    // variables
    private long mDirtyFlags = -1L;

    public CampaignListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers slots 0 to 7: the root at 0 and the seven ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private CampaignListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and passed first; the rest follow
        // ListScreenBaseBinding's parameters, so the group at slot 6 comes before its image (4)
        // and text (5).
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (Group) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[2],
                (Toolbar) bindings[1]);
        // Dereferences rootLayout, so the tree's root must be a ConstraintLayout that mapBindings
        // placed in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so the views keep whatever state code
            // outside this binding gives them.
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
