/*
 * Holds typed references to a dialog form: a text input with its TextInputLayout, an image view
 * and a submit button. Each is assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFormLayoutBinding extends ViewDataBinding {
  public final TextInputEditText textInput;

  public final MaterialButton submitButton;

  public final ImageView imageView;

  public final TextInputLayout inputLayout;

  /**
   * A subclass must pass the views in this order: textInput, submitButton, imageView, inputLayout.
   */
  protected DialogFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInput, MaterialButton submitButton, ImageView imageView,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
  }

}
