/*
 * Exposes the success screen's OK button and two text views as fields that a subclass sets once
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SuccessLayoutBinding extends ViewDataBinding {

  public final MaterialButton okButton;

  public final TextView rechargeSuccessText;

  public final TextView thanksText;

  /**
   * The two TextView parameters can be swapped without a compile error, so keep their order.
   */
  protected SuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okButton, TextView rechargeSuccessText, TextView thanksText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.rechargeSuccessText = rechargeSuccessText;
    this.thanksText = thanksText;
  }

}
