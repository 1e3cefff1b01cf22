/*
 * Holds public final references to the views of a bill-number item: a guideline, two barriers, a
 * view, and title and value texts for the bill number and status. A subclass supplies the views
 * found in the layout, and the constructor stores each one under the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BillNoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier billNoBarrier;

  @NonNull
  public final TextView billNoTv;

  @NonNull
  public final View billNoView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Barrier retailerCommissionBarrier;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleBillNoTv;

  @NonNull
  public final TextView titleStatusTv;

  /**
   * Several arguments share a type, such as the two Barriers and the four TextViews, so a caller
   * that mixes up their order still compiles.
   */
  protected BillNoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier billNoBarrier, TextView billNoTv, View billNoView, Guideline middleGuideline,
      Barrier retailerCommissionBarrier, TextView statusTv, TextView titleBillNoTv,
      TextView titleStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNoBarrier = billNoBarrier;
    this.billNoTv = billNoTv;
    this.billNoView = billNoView;
    this.middleGuideline = middleGuideline;
    this.retailerCommissionBarrier = retailerCommissionBarrier;
    this.statusTv = statusTv;
    this.titleBillNoTv = titleBillNoTv;
    this.titleStatusTv = titleStatusTv;
  }
}
