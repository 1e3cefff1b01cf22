/*
 * Exposes a transaction details layout's views as final, non-null public fields that a subclass
 * fills once through the protected constructor. There are six rows: current balance, dealer,
 * previous balance, transaction id, transaction time and transfer amount. Each row has a title
 * TextView, a value TextView and a Barrier, and every row except current balance also has a plain
 * View. One middle Guideline completes the set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
  /**
   * The current balance row has a Barrier and a value TextView but, unlike the other five rows, no
   * View field.
   */
  @NonNull
  public final Barrier currentBalanceBarrier;

  @NonNull
  public final TextView currentBalanceTv;

  @NonNull
  public final Barrier dealerBarrier;

  @NonNull
  public final TextView dealerTv;

  @NonNull
  public final View dealerView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Barrier previousBalanceBarrier;

  @NonNull
  public final TextView previousBalanceTv;

  @NonNull
  public final View previousBalanceView;

  /**
   * The six title TextViews sit together in alphabetical place, between previousBalanceView and
   * transactionIdBarrier, not beside their rows.
   */
  @NonNull
  public final TextView titleCurrentBalanceTv;

  @NonNull
  public final TextView titleDealerTv;

  @NonNull
  public final TextView titlePreviousBalanceTv;

  @NonNull
  public final TextView titleTransactionIdTv;

  @NonNull
  public final TextView titleTransactionTimeTv;

  @NonNull
  public final TextView titleTransferAmountTv;

  @NonNull
  public final Barrier transactionIdBarrier;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final View transactionIdView;

  @NonNull
  public final Barrier transactionTimeBarrier;

  @NonNull
  public final TextView transactionTimeTv;

  @NonNull
  public final View transactionTimeView;

  @NonNull
  public final Barrier transferAmountBarrier;

  @NonNull
  public final TextView transferAmountTv;

  @NonNull
  public final View transferAmountView;

  /**
   * 24 views are passed by position, sorted alphabetically by field name. The TextView, Barrier
   * and View parameters repeat types, so a misplaced argument compiles and shows data in the wrong
   * view. Pair arguments by name, not by row.
   */
  protected TransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier currentBalanceBarrier, TextView currentBalanceTv, Barrier dealerBarrier,
      TextView dealerTv, View dealerView, Guideline middleGuideline, Barrier previousBalanceBarrier,
      TextView previousBalanceTv, View previousBalanceView, TextView titleCurrentBalanceTv,
      TextView titleDealerTv, TextView titlePreviousBalanceTv, TextView titleTransactionIdTv,
      TextView titleTransactionTimeTv, TextView titleTransferAmountTv,
      Barrier transactionIdBarrier, TextView transactionIdTv, View transactionIdView,
      Barrier transactionTimeBarrier, TextView transactionTimeTv, View transactionTimeView,
      Barrier transferAmountBarrier, TextView transferAmountTv, View transferAmountView) {
    // The superclass gets the component, the root and the observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentBalanceBarrier = currentBalanceBarrier;
    this.currentBalanceTv = currentBalanceTv;
    this.dealerBarrier = dealerBarrier;
    this.dealerTv = dealerTv;
    this.dealerView = dealerView;
    this.middleGuideline = middleGuideline;
    this.previousBalanceBarrier = previousBalanceBarrier;
    this.previousBalanceTv = previousBalanceTv;
    this.previousBalanceView = previousBalanceView;
    this.titleCurrentBalanceTv = titleCurrentBalanceTv;
    this.titleDealerTv = titleDealerTv;
    this.titlePreviousBalanceTv = titlePreviousBalanceTv;
    this.titleTransactionIdTv = titleTransactionIdTv;
    this.titleTransactionTimeTv = titleTransactionTimeTv;
    this.titleTransferAmountTv = titleTransferAmountTv;
    this.transactionIdBarrier = transactionIdBarrier;
    this.transactionIdTv = transactionIdTv;
    this.transactionIdView = transactionIdView;
    this.transactionTimeBarrier = transactionTimeBarrier;
    this.transactionTimeTv = transactionTimeTv;
    this.transactionTimeView = transactionTimeView;
    this.transferAmountBarrier = transferAmountBarrier;
    this.transferAmountTv = transferAmountTv;
    // References are stored as given. The fields are final, so each points at the same view for
    // the binding's life.
    this.transferAmountView = transferAmountView;
  }
}
