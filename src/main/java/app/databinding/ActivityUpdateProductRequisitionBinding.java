package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the requisition update screen: four radio buttons, a card, label and value texts
 * separated by Barriers and divider Views, a RadioGroup, nine option texts, a toolbar, a submit
 * button and the ScrollView. Every field is final and set only by the constructor.
 */
public abstract class ActivityUpdateProductRequisitionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final View divider1;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final View divider7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvOption6;

  @NonNull
  public final TextView tvOption7;

  @NonNull
  public final TextView tvOption8;

  @NonNull
  public final TextView tvOption9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * 43 views are passed by position. Many share a type (8 Barrier, 7 divider View, 18 TextView, 4
   * RadioButton), so a swapped pair compiles and binds the wrong view. The order is not grouped by
   * kind: radioButton3 follows cardView, and tvValue2 follows tvLabel2. Match the list one entry
   * at a time.
   */
  protected ActivityUpdateProductRequisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, CardView cardView,
      RadioButton radioButton3, Barrier barrier1, TextView tvLabel1, View divider1,
      RadioButton radioButton4, Barrier barrier2, View divider2, Guideline guideline,
      Barrier barrier3, TextView tvLabel2, TextView tvValue2, View divider3, Barrier barrier4,
      TextView tvLabel3, View divider4, Barrier barrier5, TextView tvValue3, View divider5,
      TextView tvLabel4, Barrier barrier6, TextView tvValue4, View divider6, TextView tvLabel5,
      Barrier barrier7, TextView tvValue5, View divider7, Barrier barrier8, RadioGroup optionsGroup,
      TextView tvOption1, TextView tvOption2, TextView tvOption3, TextView tvOption4,
      TextView tvOption5, TextView tvOption6, TextView tvOption7, TextView tvOption8,
      TextView tvOption9, Toolbar toolbar, MaterialButton submitBtn, ScrollView scrollView) {
    // Fields are assigned only after the superclass constructor returns, so they are null during
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.cardView = cardView;
    this.radioButton3 = radioButton3;
    this.barrier1 = barrier1;
    this.tvLabel1 = tvLabel1;
    this.divider1 = divider1;
    this.radioButton4 = radioButton4;
    this.barrier2 = barrier2;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.barrier3 = barrier3;
    this.tvLabel2 = tvLabel2;
    this.tvValue2 = tvValue2;
    this.divider3 = divider3;
    this.barrier4 = barrier4;
    this.tvLabel3 = tvLabel3;
    this.divider4 = divider4;
    this.barrier5 = barrier5;
    this.tvValue3 = tvValue3;
    this.divider5 = divider5;
    this.tvLabel4 = tvLabel4;
    this.barrier6 = barrier6;
    this.tvValue4 = tvValue4;
    this.divider6 = divider6;
    this.tvLabel5 = tvLabel5;
    this.barrier7 = barrier7;
    this.tvValue5 = tvValue5;
    this.divider7 = divider7;
    this.barrier8 = barrier8;
    this.optionsGroup = optionsGroup;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvOption6 = tvOption6;
    this.tvOption7 = tvOption7;
    this.tvOption8 = tvOption8;
    this.tvOption9 = tvOption9;
    this.toolbar = toolbar;
    this.submitBtn = submitBtn;
    this.scrollView = scrollView;
  }
}
