/*
 * Builds a FreeOffersBinding from an inflated root by mapping layout ids to slots of an array,
 * then casting each slot to the type the parent constructor expects. The only mutable state is the
 * long mDirtyFlags. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. No variables or observable fields are bound, so a rebind updates no
 * view and only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class FreeOffersBindingImpl extends FreeOffersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, keeping slot 0 for the root. Nine ids
     * fill slots 1 to 9, which is why mapBindings is asked for 10 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.points_available_tv, 4);
        sViewsWithIds.put(R.id.points_tv, 5);
        sViewsWithIds.put(R.id.no_offer_found_iv, 6);
        sViewsWithIds.put(R.id.no_offer_found_tv, 7);
        sViewsWithIds.put(R.id.no_offer_found_group, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public FreeOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The view array is built inline as an argument because this(...) must be the first
        // statement of the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FreeOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, toolbar is
        // registered as slot 1, so bindings[1] is cast to Toolbar and passed last. If a slot
        // number in sViewsWithIds changes, the index here must change to match, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag left on the root layout after mapping. setRootTag then records this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set, since no variables need separate flags. Any nonzero
                // value counts as pending.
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
            // Only the flag is reset. After this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The passed object is dropped and no flag is set, so this call never causes a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    /**
     * With 0 local fields passed to super, nothing is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
