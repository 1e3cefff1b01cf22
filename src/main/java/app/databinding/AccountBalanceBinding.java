/*
 * Binds an account balance layout that has no data variables: it maps fifteen view ids to slots,
 * looks the views up once and hands them to its parent class. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears. So hasPendingBindings reports true from
 * construction until the first rebind runs, and again after each later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class AccountBalanceBinding extends BillPaymentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array mapBindings fills. Slot 0 is kept for the root view,
    // so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.account_balance_root_layout, 2);
    sViewsWithIds.put(R.id.account_balance_root_layout_start_gl, 3);
    sViewsWithIds.put(R.id.account_balance_root_layout_end_gl, 4);
    sViewsWithIds.put(R.id.account_balance_layout, 5);
    sViewsWithIds.put(R.id.account_balance_gl, 6);
    sViewsWithIds.put(R.id.account_balance_image_view, 7);
    sViewsWithIds.put(R.id.account_balance_progress_bar, 8);
    sViewsWithIds.put(R.id.account_balance_tv, 9);
    sViewsWithIds.put(R.id.bill_section_layout, 10);
    sViewsWithIds.put(R.id.reb_bill_payment_layout, 11);
    sViewsWithIds.put(R.id.reb_balance_transfer_layout, 12);
    sViewsWithIds.put(R.id.bill_payment_history_layout, 13);
    sViewsWithIds.put(R.id.history_section_layout, 14);
    sViewsWithIds.put(R.id.balance_transfer_history_layout, 15);
  }

  // non-zero while a rebind is pending; starts fully dirty
  private long mDirtyFlags = -1L;

  public AccountBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots cover the fifteen ids above plus the root in slot 0; a smaller count would
    // leave no room for index 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AccountBalanceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: the first is
    // bindings[6], the account_balance_gl guideline, and the last is bindings[1], the toolbar.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Links the binding to the root view after the views are stored and before the first rebind is
    // requested.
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

  /**
   * The layout declares no variables, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
