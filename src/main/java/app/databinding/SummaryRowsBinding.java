/*
 * Exposes a summary layout's views as final, non-null public fields, filled once by a subclass
 * through the protected constructor. There are six rows: bill month, bill number, payment date,
 * retailer commission, retailer deduction amount and transaction id. Each row has a title
 * TextView, a value TextView and a Barrier, and every row except payment date also has a plain
 * View. One middle Guideline completes the set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowsBinding extends ViewDataBinding {
  /**
   * The bill month row's Barrier, value TextView and View sit together here. The other rows repeat
   * the same triple in alphabetical order.
   */
  @NonNull
  public final Barrier billMonthBarrier;

  @NonNull
  public final TextView billMonthTv;

  @NonNull
  public final View billMonthView;

  @NonNull
  public final Barrier billNoBarrier;

  @NonNull
  public final TextView billNoTv;

  @NonNull
  public final View billNoView;

  @NonNull
  public final Guideline middleGuideline;

  /**
   * The payment date row has a Barrier and a value TextView but, unlike the other five rows, no
   * View field.
   */
  @NonNull
  public final Barrier paymentDateBarrier;

  @NonNull
  public final TextView paymentDateTv;

  @NonNull
  public final Barrier retailerCommissionBarrier;

  @NonNull
  public final TextView retailerCommissionTv;

  @NonNull
  public final View retailerCommissionView;

  @NonNull
  public final Barrier retailerDeductionAmountBarrier;

  @NonNull
  public final TextView retailerDeductionAmountTv;

  @NonNull
  public final View retailerDeductionAmountView;

  /**
   * The six title TextViews are grouped after the row fields rather than beside their rows, in the
   * same order as the constructor's parameters.
   */
  @NonNull
  public final TextView titleBillMonthTv;

  @NonNull
  public final TextView titleBillNoTv;

  @NonNull
  public final TextView titlePaymentDateTv;

  @NonNull
  public final TextView titleRetailerCommissionTv;

  @NonNull
  public final TextView titleRetailerDeductionAmountTv;

  @NonNull
  public final TextView titleTransactionIdTv;

  @NonNull
  public final Barrier transactionIdBarrier;

  @NonNull
  public final TextView transactionIdTv;

  /**
   * transactionIdView is the last of the 24 view fields, and each field has exactly one matching
   * constructor parameter.
   */
  @NonNull
  public final View transactionIdView;

  /**
   * 24 views are passed by position. The TextViews, Barriers and Views share types, so a
   * misordered argument compiles and binds the wrong view. The order is alphabetical by field
   * name, not by row, so pair arguments by name.
   */
  protected SummaryRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier billMonthBarrier, TextView billMonthTv, View billMonthView, Barrier billNoBarrier, TextView billNoTv,
      View billNoView, Guideline middleGuideline, Barrier paymentDateBarrier, TextView paymentDateTv, Barrier retailerCommissionBarrier,
      TextView retailerCommissionTv, View retailerCommissionView, Barrier retailerDeductionAmountBarrier, TextView retailerDeductionAmountTv, View retailerDeductionAmountView,
      TextView titleBillMonthTv, TextView titleBillNoTv, TextView titlePaymentDateTv, TextView titleRetailerCommissionTv, TextView titleRetailerDeductionAmountTv,
      TextView titleTransactionIdTv, Barrier transactionIdBarrier, TextView transactionIdTv, View transactionIdView) {
    // The superclass takes the component, the root and the count of observed fields. The view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.billMonthBarrier = billMonthBarrier;
    this.billMonthTv = billMonthTv;
    this.billMonthView = billMonthView;
    this.billNoBarrier = billNoBarrier;
    this.billNoTv = billNoTv;
    this.billNoView = billNoView;
    this.middleGuideline = middleGuideline;
    this.paymentDateBarrier = paymentDateBarrier;
    this.paymentDateTv = paymentDateTv;
    this.retailerCommissionBarrier = retailerCommissionBarrier;
    this.retailerCommissionTv = retailerCommissionTv;
    this.retailerCommissionView = retailerCommissionView;
    this.retailerDeductionAmountBarrier = retailerDeductionAmountBarrier;
    this.retailerDeductionAmountTv = retailerDeductionAmountTv;
    this.retailerDeductionAmountView = retailerDeductionAmountView;
    this.titleBillMonthTv = titleBillMonthTv;
    this.titleBillNoTv = titleBillNoTv;
    this.titlePaymentDateTv = titlePaymentDateTv;
    this.titleRetailerCommissionTv = titleRetailerCommissionTv;
    this.titleRetailerDeductionAmountTv = titleRetailerDeductionAmountTv;
    this.titleTransactionIdTv = titleTransactionIdTv;
    this.transactionIdBarrier = transactionIdBarrier;
    this.transactionIdTv = transactionIdTv;
    // Each argument is stored as given. Because the fields are final, a binding keeps pointing at
    // the same views for its whole life.
    this.transactionIdView = transactionIdView;
  }
}
