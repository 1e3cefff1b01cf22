/*
 * Binds a commission row layout with no data variables. Five ids are mapped to slots, the views
 * are looked up once and passed to AbstractCommissionBinding, and the root ConstraintLayout is
 * kept in a private field. A dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only state, and nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class CommissionBinding extends AbstractCommissionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.middle_guide_line, 1);
    sViewsWithIds.put(R.id.date_tv, 2);
    sViewsWithIds.put(R.id.total_commission_tv, 3);
    sViewsWithIds.put(R.id.date_total_commission_barrier, 4);
    sViewsWithIds.put(R.id.bottom_view, 5);
  }

  // non-zero while a rebind is pending; starts fully dirty
  private long mDirtyFlags = -1L;
  // views

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CommissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in slot 0 and the five ids above in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CommissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's alphabetical order, so bindings[5], the bottom
    // view, comes first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The base class has no field for the root, so it is held here from slot 0.
    this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * With no variables there is nothing to write to the views; clearing the flag is what makes
   * hasPendingBindings return false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
