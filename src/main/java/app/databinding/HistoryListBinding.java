/*
 * Binds a history list layout that declares no variables, mapping seven id-bearing views plus the
 * root into the typed fields of its superclass. The dirty flag is the only mutable state. It is
 * set at creation and by invalidateAll, and cleared when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class HistoryListBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 7 in table order, and slot 0 is reserved for the root, which is cast as a
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.no_history_found_iv, 3);
        sViewsWithIds.put(R.id.no_history_found_tv, 4);
        sViewsWithIds.put(R.id.no_history_found_group, 5);
        sViewsWithIds.put(R.id.telecharge_history_available_tv, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public HistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 is the seven ids above plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters. Slot 5, the no-history group, comes first,
        // slot 4 fills noHistoryText, slot 6 fills historyAvailableText, and the root from slot 0
        // comes last. Both TextViews share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks the library to schedule a bind.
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
    protected void executeBindings() {
        synchronized (this) {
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
        // With a field count of 0 no observable fields exist, so field changes never trigger a
        // rebind.
        return false;
    }
}
