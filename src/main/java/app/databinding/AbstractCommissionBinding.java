/*
 * Holds typed handles to a commission layout's views: a date text, a total commission text, the
 * barrier and guideline that place them, and a bottom view. A subclass finds the views and passes
 * them to the constructor, which sets up ViewDataBinding and then fixes each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCommissionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View bottomView;
  @NonNull
  public final androidx.constraintlayout.widget.Barrier dateTotalCommissionBarrier;
  @NonNull
  public final android.widget.TextView dateTv;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline middleGuideLine;
  @NonNull
  public final android.widget.TextView totalCommissionTv;

  /**
   * Parameters run in alphabetical field order, so swapping the two TextViews would still compile.
   */
  protected AbstractCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bottomView
      , androidx.constraintlayout.widget.Barrier dateTotalCommissionBarrier
      , android.widget.TextView dateTv
      , androidx.constraintlayout.widget.Guideline middleGuideLine
      , android.widget.TextView totalCommissionTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.dateTotalCommissionBarrier = dateTotalCommissionBarrier;
    this.dateTv = dateTv;
    this.middleGuideLine = middleGuideLine;
    this.totalCommissionTv = totalCommissionTv;
  }

}
