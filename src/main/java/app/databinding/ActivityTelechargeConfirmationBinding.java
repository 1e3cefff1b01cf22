/*
 * A subclass resolves each view and passes it in one fixed parameter order; the constructor stores
 * the views and callers read the fields directly. No method here reads or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the confirmation screen's views: five recharge-form includes, each paired with a Group of
 * the same number, plus the password entry, recharge button, progress bar and toolbar. Every field
 * is final and set once by the constructor.
 */
public abstract class ActivityTelechargeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The same pairing as in ActivityTelechargeBinding, but here each Group is named
   * phoneNumberAmountLayoutNGroup rather than layoutNGroup, so code written against one class's
   * field names will not compile against the other.
   */
  @NonNull
  public final RechargeFormBaseBinding phoneNumberAmountLayout1;

  @NonNull
  public final Group phoneNumberAmountLayout1Group;

  @NonNull
  public final RechargeFormBaseBinding phoneNumberAmountLayout2;

  @NonNull
  public final Group phoneNumberAmountLayout2Group;

  @NonNull
  public final RechargeFormBaseBinding phoneNumberAmountLayout3;

  @NonNull
  public final Group phoneNumberAmountLayout3Group;

  @NonNull
  public final RechargeFormBaseBinding phoneNumberAmountLayout4;

  @NonNull
  public final Group phoneNumberAmountLayout4Group;

  @NonNull
  public final RechargeFormBaseBinding phoneNumberAmountLayout5;

  @NonNull
  public final Group phoneNumberAmountLayout5Group;

  /**
   * Visibility is left to the caller; nothing here shows or hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only held here; any click handling is attached by the caller.
   */
  @NonNull
  public final MaterialButton rechargeBtn;

  /**
   * A TextInputEditText, separate from the TextInputLayout in passwordLayout; entered text is read
   * from this field.
   */
  @NonNull
  public final TextInputEditText rechargePasswordEt;

  @NonNull
  public final TextView telecharge5TimesTv;

  /**
   * The outer root; the inner layout holding the five entries is not exposed by this class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView telechargeEnterPasswordTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's super call must list its arguments in this exact order. Several TextViews and
   * Groups share types, so a swap would still compile.
   */
  protected ActivityTelechargeConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout passwordLayout, RechargeFormBaseBinding phoneNumberAmountLayout1,
      Group phoneNumberAmountLayout1Group, RechargeFormBaseBinding phoneNumberAmountLayout2,
      Group phoneNumberAmountLayout2Group, RechargeFormBaseBinding phoneNumberAmountLayout3,
      Group phoneNumberAmountLayout3Group, RechargeFormBaseBinding phoneNumberAmountLayout4,
      Group phoneNumberAmountLayout4Group, RechargeFormBaseBinding phoneNumberAmountLayout5,
      Group phoneNumberAmountLayout5Group,
      ProgressBar progressBar, MaterialButton rechargeBtn,
      TextInputEditText rechargePasswordEt, TextView telecharge5TimesTv,
      ConstraintLayout rootLayout, TextView telechargeEnterPasswordTv, Toolbar toolbar) {
    // The superclass runs before any field below is assigned, so all fields are still null during
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field stores the parameter of the same name and, being final, cannot be changed later.
    this.passwordLayout = passwordLayout;
    this.phoneNumberAmountLayout1 = phoneNumberAmountLayout1;
    this.phoneNumberAmountLayout1Group = phoneNumberAmountLayout1Group;
    this.phoneNumberAmountLayout2 = phoneNumberAmountLayout2;
    this.phoneNumberAmountLayout2Group = phoneNumberAmountLayout2Group;
    this.phoneNumberAmountLayout3 = phoneNumberAmountLayout3;
    this.phoneNumberAmountLayout3Group = phoneNumberAmountLayout3Group;
    this.phoneNumberAmountLayout4 = phoneNumberAmountLayout4;
    this.phoneNumberAmountLayout4Group = phoneNumberAmountLayout4Group;
    this.phoneNumberAmountLayout5 = phoneNumberAmountLayout5;
    this.phoneNumberAmountLayout5Group = phoneNumberAmountLayout5Group;
    this.progressBar = progressBar;
    this.rechargeBtn = rechargeBtn;
    this.rechargePasswordEt = rechargePasswordEt;
    this.telecharge5TimesTv = telecharge5TimesTv;
    this.rootLayout = rootLayout;
    this.telechargeEnterPasswordTv = telechargeEnterPasswordTv;
    this.toolbar = toolbar;
  }
}
