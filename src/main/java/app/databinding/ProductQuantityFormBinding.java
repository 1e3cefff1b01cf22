/*
 * Binds a form with a product spinner and a quantity input to the fields of
 * ProductQuantityFormBindingBase, and keeps the ScrollView root in a private field. mapBindings
 * fills a seven-slot array from the root view. The constructor casts slots 1 to 6 into the parent
 * and slot 0 into mboundView0. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings only clears the mark because nothing is bound to expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galrerel.teletalkretailerapp.R;

public class ProductQuantityFormBinding extends ProductQuantityFormBindingBase {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_tv, 1);
    sViewsWithIds.put(R.id.product_spinner_layout, 2);
    sViewsWithIds.put(R.id.product_spinner, 3);
    sViewsWithIds.put(R.id.quantity_edit_text_layout, 4);
    sViewsWithIds.put(R.id.quantity_et, 5);
    // The send_btn id feeds the parent's sendButton field through slot 6.
    sViewsWithIds.put(R.id.send_btn, 6);
  }
  private long mDirtyFlags = -1L;

  public ProductQuantityFormBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductQuantityFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and argument order differ: the spinner in slot 3 is the first argument, and the
    // text in slot 1 is the third.
    super(bindingComponent, root, 0
        , (Spinner) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextInputLayout) bindings[4]
        , (TextInputEditText) bindings[5]
        , (MaterialButton) bindings[6]
        );
    this.mboundView0 = (ScrollView) bindings[0];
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
  /**
   * Declared below the methods, but as a final field it is still assigned once, in the
   * constructor, before anything reads it.
   */
  @NonNull
  private final ScrollView mboundView0;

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
