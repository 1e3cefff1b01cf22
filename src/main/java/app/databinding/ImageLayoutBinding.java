/*
 * Exposes an image layout's image button and image view as typed fields, which are set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  public final AppCompatImageButton imageBtn;

  public final AppCompatImageView imageView;

  /**
   * imageBtn comes before imageView, and a subclass must keep that order.
   */
  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageBtn, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBtn = imageBtn;
    this.imageView = imageView;
  }
}
