/*
 * Binds a filter layout with no data variables. Thirteen ids are mapped to slots, the views are
 * looked up once and handed to AbstractFilterBinding, and the root ConstraintLayout is kept in a
 * private field. A single dirty flag tracks pending work. executeBindings only clears it, so no
 * view state, such as checked buttons or the spinner choice, is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class FilterBinding extends AbstractFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the ids take slots 1 to 13.
    sViewsWithIds.put(R.id.filter_tv, 1);
    sViewsWithIds.put(R.id.root_radio_group, 2);
    sViewsWithIds.put(R.id.product_rb, 3);
    sViewsWithIds.put(R.id.product_spinner_layout, 4);
    sViewsWithIds.put(R.id.product_spinner, 5);
    sViewsWithIds.put(R.id.status_rb, 6);
    sViewsWithIds.put(R.id.status_radio_group, 7);
    sViewsWithIds.put(R.id.pending_status_rb, 8);
    sViewsWithIds.put(R.id.processing_status_rb, 9);
    sViewsWithIds.put(R.id.approved_status_rb, 10);
    sViewsWithIds.put(R.id.delivered_status_rb, 11);
    sViewsWithIds.put(R.id.canceled_status_rb, 12);
    sViewsWithIds.put(R.id.completed_status_rb, 13);
  }

  // non-zero while a rebind is pending; starts fully dirty
  private long mDirtyFlags = -1L;
  // views

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots match the thirteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's alphabetical order: the first parameter,
    // approvedStatusRb, gets bindings[10], the slot given to approved_status_rb, and the last,
    // statusRb, gets bindings[6].
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.Spinner) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        );
    this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root after mapBindings has read it, before the root is linked to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings instead of running it at once.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
