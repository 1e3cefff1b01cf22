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
 * Settings screen views: two Guidelines, a logo, a title, an enable switch, a save button and the
 * ScrollView.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * guideline and guidelineEnd share a type and are separated by three other arguments. Swapping
   * them compiles silently.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView logoIv, MaterialButton saveBtn, ScrollView scrollView,
      Guideline guidelineEnd, SwitchCompat enableSwitch, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.logoIv = logoIv;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.guidelineEnd = guidelineEnd;
    this.enableSwitch = enableSwitch;
    this.titleTv = titleTv;
  }
}
