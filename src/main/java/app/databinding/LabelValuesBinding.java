package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three label TextViews, set once by the constructor.
 */
public abstract class LabelValuesBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  /**
   * All three share a type. Their order must match labelTv1 to labelTv3, or texts land in the
   * wrong view.
   */
  protected LabelValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv1, TextView labelTv2, TextView labelTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
  }
}
