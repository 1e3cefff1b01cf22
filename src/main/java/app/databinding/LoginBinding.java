/*
 * Exposes the login screen's views as final, non-null public fields, so callers reach them without
 * looking them up. A subclass supplies every view through the protected constructor, which assigns
 * each argument to its field exactly once. The views are two Guidelines, phone number and password
 * inputs with their layouts, a login button, a forgotten-password text, a progress bar, an image
 * and the enclosing ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView galrerelIv;

  /**
   * Views arrive by position. endGuideline and startGuideline share a type, as do the two
   * TextInputEditText and the two TextInputLayout arguments, so a swapped pair compiles and binds
   * the wrong view.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, TextView forgetPasswordTv, MaterialButton loginBtn,
      ScrollView scrollView, TextInputEditText passwordEt, TextInputLayout passwordLayout,
      TextInputEditText phoneNumberEt, TextInputLayout phoneNumberLayout, ProgressBar progressBar,
      Guideline startGuideline, ImageView galrerelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.scrollView = scrollView;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.galrerelIv = galrerelIv;
  }
}
