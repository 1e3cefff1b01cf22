package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the summary rows: label and value texts, Barriers, divider Views and one Guideline.
 * Every field is final and set once.
 */
public abstract class SummaryRowsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final View divider1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final TextView tvValue9;

  @NonNull
  public final View divider5;

  /**
   * 24 views are passed by position. The TextViews, Barriers and Views share types, so a
   * misordered argument compiles and binds the wrong view. Labels stop at 3 while values run to 9,
   * and tvValue3 to tvValue8 are consecutive here, so pair arguments by name.
   */
  protected SummaryRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, TextView tvLabel1, View divider1, Barrier barrier2, TextView tvValue1,
      View divider2, Guideline guideline, Barrier barrier3, TextView tvLabel2, Barrier barrier4,
      TextView tvValue2, View divider3, Barrier barrier5, TextView tvLabel3, View divider4,
      TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6, TextView tvValue7,
      TextView tvValue8, Barrier barrier6, TextView tvValue9, View divider5) {
    // Fields are null until the superclass call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.tvLabel1 = tvLabel1;
    this.divider1 = divider1;
    this.barrier2 = barrier2;
    this.tvValue1 = tvValue1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.barrier3 = barrier3;
    this.tvLabel2 = tvLabel2;
    this.barrier4 = barrier4;
    this.tvValue2 = tvValue2;
    this.divider3 = divider3;
    this.barrier5 = barrier5;
    this.tvLabel3 = tvLabel3;
    this.divider4 = divider4;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.barrier6 = barrier6;
    this.tvValue9 = tvValue9;
    this.divider5 = divider5;
  }
}
