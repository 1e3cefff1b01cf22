/*
 * Binds a detail layout with no data variables. Twenty-seven ids are mapped to slots, mapBindings
 * looks the views up once, and the constructor hands all of them, with the root, to
 * AbstractDetailBinding. The only state is a dirty flag: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. setVariable
 * and onFieldChange accept nothing, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class DetailBinding extends AbstractDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the table order from 1 to 27 and slot 0 is kept for the root. A new id
    // needs the next free number and a larger count below.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.location_guide_line, 2);
    sViewsWithIds.put(R.id.date_guide_line, 3);
    sViewsWithIds.put(R.id.name_guide_line, 4);
    sViewsWithIds.put(R.id.user_type_guide_line, 5);
    sViewsWithIds.put(R.id.phone_number_guide_line, 6);
    sViewsWithIds.put(R.id.dealer_phone_number_guide_line, 7);
    sViewsWithIds.put(R.id.officer_phone_number_guide_line, 8);
    sViewsWithIds.put(R.id.location_date_icon_guide_line, 9);
    sViewsWithIds.put(R.id.location_icon_iv, 10);
    sViewsWithIds.put(R.id.location_tv, 11);
    sViewsWithIds.put(R.id.date_icon_iv, 12);
    sViewsWithIds.put(R.id.date_tv, 13);
    sViewsWithIds.put(R.id.name_icon_iv, 14);
    sViewsWithIds.put(R.id.name_tv, 15);
    sViewsWithIds.put(R.id.user_type_icon_iv, 16);
    sViewsWithIds.put(R.id.user_type_tv, 17);
    sViewsWithIds.put(R.id.phone_number_icon_iv, 18);
    sViewsWithIds.put(R.id.phone_number_tv, 19);
    sViewsWithIds.put(R.id.dealer_phone_number_icon_iv, 20);
    sViewsWithIds.put(R.id.dealer_phone_number_tv, 21);
    sViewsWithIds.put(R.id.officer_phone_number_icon_iv, 22);
    sViewsWithIds.put(R.id.officer_phone_number_tv, 23);
    sViewsWithIds.put(R.id.description_title_tv, 24);
    sViewsWithIds.put(R.id.description_tv, 25);
    sViewsWithIds.put(R.id.recycler_view, 26);
    sViewsWithIds.put(R.id.image_view, 27);
  }

  // non-zero while a rebind is pending; starts fully dirty
  private long mDirtyFlags = -1L;

  public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-eight slots: the root plus the twenty-seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes views in alphabetical field order, so slots are scattered: the
    // first argument is bindings[3], the date guideline, followed by bindings[12] and
    // bindings[13], its icon and text.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
    // this.root is the inherited ConstraintLayout from slot 0; the constructor parameter named
    // root shadows it, and setRootTag below takes that parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Takes the lock so a flag write cannot interleave with hasPendingBindings or executeBindings,
    // which read or clear the flag under the same lock.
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
    // Returns false for any id because the layout declares no variables.
    return false;
  }

  /**
   * The empty switch means no local field is observed, so a change never triggers a rebind.
   */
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
