/*
 * Keeps typed references to a campaign card's image, title text, middle view and guideline. A
 * subclass fills them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CampaignImageBinding extends ViewDataBinding {

  public final AppCompatImageView campaignImageView;

  public final View campaignMiddleView;

  public final TextView campaignTitleText;

  public final Guideline imageGuideline;

  /**
   * The parameter order must match the subclass's casts. The subclass passes 0 local fields, since
   * nothing here is observed.
   */
  protected CampaignImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView campaignImageView, View campaignMiddleView, TextView campaignTitleText,
      Guideline imageGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignImageView = campaignImageView;
    this.campaignMiddleView = campaignMiddleView;
    this.campaignTitleText = campaignTitleText;
    this.imageGuideline = imageGuideline;
  }

}
