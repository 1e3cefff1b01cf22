/*
 * Binds a small layout of title, body and action texts to the fields of LabelValuesBinding, and
 * keeps the ConstraintLayout root in a private field. mapBindings fills a four-slot array and the
 * constructor casts each slot. invalidateAll sets the dirty flag and executeBindings clears it,
 * with no variables or expressions in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import galrerel.teletalkretailerapp.R;

public class TitleBodyActionBinding extends LabelValuesBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.body_tv, 2);
    sViewsWithIds.put(R.id.action_tv, 3);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public TitleBodyActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in slot 0 and the title, body and action texts in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleBodyActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The texts are passed in reverse slot order, in the parent's parameter order: action from
    // slot 3, body from slot 2, title from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
