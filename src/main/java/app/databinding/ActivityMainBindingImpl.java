/*
 * Connects the settings layout, rooted at a ScrollView, to SettingsBinding. mapBindings resolves
 * seven slots and the private constructor casts them into the superclass fields. With no variables
 * or expressions, the dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import galrerel.teletalkretailerapp.R;

/**
 * The root is a ScrollView in slot 0, and six views sit in slots 1..6. None are bound to
 * variables.
 */
public class ActivityMainBindingImpl extends SettingsBinding {
  /**
   * No included layouts, so mapBindings is given null and builds no child bindings.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 1);
    sViewsWithIds.put(R.id.end_guideline, 2);
    sViewsWithIds.put(R.id.switch_compat_btn, 3);
    sViewsWithIds.put(R.id.text_view, 4);
    sViewsWithIds.put(R.id.image_view, 5);
    sViewsWithIds.put(R.id.login_btn, 6);
  }
  /**
   * Every bit is set, so pending bindings report true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is one more than the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass fixes this order, so the end guideline (slot 2) comes before the start
    // guideline (slot 1). Both are Guideline, so swapping them still compiles and goes unnoticed.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (MaterialButton) bindings[6]
        , (ScrollView) bindings[0]
        , (Guideline) bindings[1]
        , (SwitchCompat) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // scrollView is bindings[0], the same object as root, so its tag is cleared before setRootTag
    // links the view to this binding.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Leaves the flag at 0x1, so hasPendingBindings is true until the first executeBindings.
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
      // There is nothing to bind, so this only returns the flag to 0.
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
    // No local fields are observed, so a change never schedules a rebind.
    return false;
  }
}
