/*
 * Holds public final references to a product-quantity form's views: a spinner inside its layout, a
 * label, a quantity input with its layout, and a send button. The protected constructor only
 * stores the views a subclass finds, each in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProductQuantityFormBindingBase extends ViewDataBinding {
  @NonNull
  public final Spinner productSpinner;

  @NonNull
  public final ConstraintLayout productSpinnerLayout;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextInputLayout quantityEditTextLayout;

  @NonNull
  public final TextInputEditText quantityEt;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * TextInputEditText and MaterialButton are both TextView subclasses, so either could be passed
   * for productTv without a compile error; the argument order must be kept by hand.
   */
  protected ProductQuantityFormBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner productSpinner, ConstraintLayout productSpinnerLayout,
      TextView productTv, TextInputLayout quantityEditTextLayout, TextInputEditText quantityEt,
      MaterialButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productSpinner = productSpinner;
    this.productSpinnerLayout = productSpinnerLayout;
    this.productTv = productTv;
    this.quantityEditTextLayout = quantityEditTextLayout;
    this.quantityEt = quantityEt;
    this.sendButton = sendButton;
  }
}
