package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the action, body and title TextViews, set once by the constructor.
 */
public abstract class LabelValuesBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView titleTv;

  /**
   * All three share a type. Their order must match actionTv, bodyTv, titleTv, or texts land in
   * the wrong view.
   */
  protected LabelValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, TextView bodyTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.bodyTv = bodyTv;
    this.titleTv = titleTv;
  }
}
