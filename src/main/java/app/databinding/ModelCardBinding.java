/*
 * Holds a card's views as final, non-null public fields: the CardView, two ImageViews, title and
 * tax TextViews, and a Guideline. A subclass fills them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ModelCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView modelTaxTv;

  @NonNull
  public final TextView modelTitleTv;

  @NonNull
  public final ImageView stackCoinImage;

  @NonNull
  public final Guideline titleStartGuideline;

  /**
   * imageView and stackCoinImage share a type, as do modelTaxTv and modelTitleTv, so swapping
   * either pair compiles but binds the wrong view.
   */
  protected ModelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, TextView modelTaxTv, TextView modelTitleTv,
      ImageView stackCoinImage, Guideline titleStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.modelTaxTv = modelTaxTv;
    this.modelTitleTv = modelTitleTv;
    this.stackCoinImage = stackCoinImage;
    this.titleStartGuideline = titleStartGuideline;
  }
}
