/*
 * Binds the balance-history layout to the fields of AbstractBalanceHistoryBinding and has no bound
 * variables or expressions. A static table maps each view id to a slot in the array that
 * mapBindings fills from the root, and the private constructor casts those slots into the parent's
 * fields. A dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galrerel.teletalkretailerapp.R;

public class BalanceHistoryBinding extends AbstractBalanceHistoryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 are listed here; slot 0 is kept for the root layout, which has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.no_history_found_iv, 3);
    sViewsWithIds.put(R.id.no_history_found_tv, 4);
    sViewsWithIds.put(R.id.no_history_found_group, 5);
    sViewsWithIds.put(R.id.balance_transfer_history_available_tv, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }
  private long mDirtyFlags = -1L;

  public BalanceHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the highest slot, 7, plus one. Adding a view at slot 8 needs the size raised
    // to 9, or the array is too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BalanceHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }
}
