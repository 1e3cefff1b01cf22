package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds sixteen views. Three fields share the ConstraintLayout type, three share Guideline and six
 * share LinearLayout.
 */
public abstract class BillPaymentLayoutBinding extends ViewDataBinding {

  public final Guideline guideline;

  public final AppCompatImageView backImage;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout footerLayout;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final TextView titleText;

  public final LinearLayout itemLayout1;

  public final LinearLayout itemLayout2;

  public final LinearLayout itemLayout3;

  public final LinearLayout itemLayout4;

  public final LinearLayout itemLayout5;

  public final LinearLayout itemLayout6;

  public final ConstraintLayout bottomLayout;

  public final Toolbar toolbar;

  /**
   * The six LinearLayout and three Guideline arguments are each interchangeable to the compiler. A
   * misordered call silently binds the wrong view.
   */
  protected BillPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView backImage, ConstraintLayout contentLayout,
      ProgressBar progressBar, ConstraintLayout footerLayout, Guideline topGuideline,
      Guideline bottomGuideline, TextView titleText, LinearLayout itemLayout1,
      LinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout4,
      LinearLayout itemLayout5, LinearLayout itemLayout6, ConstraintLayout bottomLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
  }

}
