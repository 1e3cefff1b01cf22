/*
 * Holds fixed references to the views of a form screen and a nested ModelCardBinding. The views
 * are phone-number and password inputs, a selected-offer text, a submit button, a progress bar and
 * a toolbar. A subclass looks the views up in the inflated layout and passes them to the protected
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  /**
   * Filled from the constructor parameter named modelCard, so the field and its source have
   * different names.
   */
  @NonNull
  public final ModelCardBinding includedLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group group;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView purchaseMentionedOfferTv;

  @NonNull
  public final TextInputEditText rechargePasswordEt;

  @NonNull
  public final TextInputEditText rechargePhoneNumberEt;

  @NonNull
  public final TextView selectedOfferTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position. passwordLayout and phoneNumberLayout are both
   * TextInputLayout, and rechargePasswordEt and rechargePhoneNumberEt are both TextInputEditText,
   * so swapping either pair still compiles but ties each field to the other view.
   */
  protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ConstraintLayout rootLayout, TextInputLayout passwordLayout,
      TextInputLayout phoneNumberLayout, ModelCardBinding modelCard, Barrier barrier, Group group,
      ProgressBar progressBar, TextView purchaseMentionedOfferTv, TextInputEditText rechargePasswordEt,
      TextInputEditText rechargePhoneNumberEt, TextView selectedOfferTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.passwordLayout = passwordLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.includedLayout = modelCard;
    this.barrier = barrier;
    this.group = group;
    this.progressBar = progressBar;
    this.purchaseMentionedOfferTv = purchaseMentionedOfferTv;
    this.rechargePasswordEt = rechargePasswordEt;
    this.rechargePhoneNumberEt = rechargePhoneNumberEt;
    this.selectedOfferTv = selectedOfferTv;
    this.toolbar = toolbar;
  }
}
