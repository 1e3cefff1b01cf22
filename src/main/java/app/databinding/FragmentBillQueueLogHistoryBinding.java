/*
 * Builds a variable-free history list binding on top of AbstractSwipeListBinding. The public
 * constructor maps the root and six id-tagged views into a seven-slot array. The private
 * constructor casts each slot to the type the base constructor expects, then marks the binding
 * dirty. After that the only state is mDirtyFlags: invalidateAll sets it to one bit and
 * executeBindings clears it, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

/**
 * Binding for a swipe-to-refresh history list with no variables. It only exposes the views held by
 * AbstractSwipeListBinding.
 */
public class FragmentBillQueueLogHistoryBinding extends AbstractSwipeListBinding {
  /**
   * There are no included layouts, so mapBindings is given null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // View ids map to slots 1 through 6. Slot 0 is the root, so the array passed to mapBindings
    // needs 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.no_history_found_iv, 3);
    sViewsWithIds.put(R.id.no_history_found_tv, 4);
    sViewsWithIds.put(R.id.no_history_found_group, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  // non-zero while a rebind is pending; starts fully dirty
  private long mDirtyFlags = -1L;

  public FragmentBillQueueLogHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 must be one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBillQueueLogHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor order, so slot numbers appear out of sequence. For
    // example, the refresh layout in slot 1 goes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // Clears the inflated view's tag before setRootTag stores this binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    // Called last, after the tags are in place, so the rebind it requests finds a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one dirty bit. Setting it schedules executeBindings through requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial all-ones -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because this binding declares no variables and so accepts none.
    // The Impl classes here return true instead.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no observable field is registered. Every change notice
    // returns false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
}
