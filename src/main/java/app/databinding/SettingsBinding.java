package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Settings screen views: two Guidelines, a logo, a title, an enable switch, a login button and the
 * ScrollView.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * endGuideline and startGuideline share a type and are separated by three other arguments. Swapping
   * them compiles silently.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, AppCompatImageView logoIv, MaterialButton loginBtn, ScrollView scrollView,
      Guideline startGuideline, SwitchCompat enableSwitch, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.logoIv = logoIv;
    this.loginBtn = loginBtn;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.enableSwitch = enableSwitch;
    this.titleTv = titleTv;
  }
}
