/*
 * Holds typed handles to a filter layout's views: a title text, two radio groups, a product choice
 * with a spinner inside its own layout, a status choice, and six status radio buttons. A subclass
 * looks the views up and passes them to the constructor, which sets up ViewDataBinding and stores
 * each one in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFilterBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.RadioButton approvedStatusRb;
  @NonNull
  public final android.widget.RadioButton canceledStatusRb;
  @NonNull
  public final android.widget.RadioButton completedStatusRb;
  @NonNull
  public final android.widget.RadioButton deliveredStatusRb;
  @NonNull
  public final android.widget.TextView filterTv;
  /**
   * The six status buttons are pending, processing, approved, delivered, canceled and completed;
   * this class neither checks nor groups any of them.
   */
  @NonNull
  public final android.widget.RadioButton pendingStatusRb;
  @NonNull
  public final android.widget.RadioButton processingStatusRb;
  @NonNull
  public final android.widget.RadioButton productRb;
  @NonNull
  public final android.widget.Spinner productSpinner;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout productSpinnerLayout;
  @NonNull
  public final android.widget.RadioGroup rootRadioGroup;
  @NonNull
  public final android.widget.RadioGroup statusRadioGroup;
  @NonNull
  public final android.widget.RadioButton statusRb;

  /**
   * Parameters run in alphabetical order of field names. Eight of them are RadioButtons, so two
   * swapped buttons still compile but map a status to the wrong field.
   */
  protected AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton approvedStatusRb, android.widget.RadioButton canceledStatusRb
      , android.widget.RadioButton completedStatusRb, android.widget.RadioButton deliveredStatusRb
      , android.widget.TextView filterTv, android.widget.RadioButton pendingStatusRb
      , android.widget.RadioButton processingStatusRb, android.widget.RadioButton productRb
      , android.widget.Spinner productSpinner
      , androidx.constraintlayout.widget.ConstraintLayout productSpinnerLayout
      , android.widget.RadioGroup rootRadioGroup, android.widget.RadioGroup statusRadioGroup
      , android.widget.RadioButton statusRb
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedStatusRb = approvedStatusRb;
    this.canceledStatusRb = canceledStatusRb;
    this.completedStatusRb = completedStatusRb;
    this.deliveredStatusRb = deliveredStatusRb;
    this.filterTv = filterTv;
    this.pendingStatusRb = pendingStatusRb;
    this.processingStatusRb = processingStatusRb;
    this.productRb = productRb;
    this.productSpinner = productSpinner;
    this.productSpinnerLayout = productSpinnerLayout;
    this.rootRadioGroup = rootRadioGroup;
    this.statusRadioGroup = statusRadioGroup;
    this.statusRb = statusRb;
  }

}
