/*
 * Exposes typed references to the widgets of the bill payment screen: a toolbar, an account
 * balance area with its image, text, progress bar and guidelines, and several LinearLayout
 * sections for bill and history entries. A subclass locates the views and passes them to the
 * protected constructor, which stores each in a public final field, so no reference can be
 * reassigned after construction.
 */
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

public abstract class BillPaymentLayoutBinding extends ViewDataBinding {

  public final Guideline accountBalanceGl;

  public final AppCompatImageView accountBalanceImageView;

  public final ConstraintLayout accountBalanceLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout accountBalanceRootLayout;

  public final Guideline accountBalanceRootLayoutEndGl;

  public final Guideline accountBalanceRootLayoutStartGl;

  public final TextView accountBalanceTv;

  public final LinearLayout balanceTransferHistoryLayout;

  public final LinearLayout billPaymentHistoryLayout;

  public final LinearLayout billSectionLayout;

  public final LinearLayout historySectionLayout;

  public final LinearLayout rebBalanceTransferLayout;

  public final LinearLayout rebBillPaymentLayout;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  /**
   * Parameters run in the same order as the assignments below. A subclass must pass its views in
   * exactly this order, because neighbouring parameters often share a type (ConstraintLayout,
   * Guideline, LinearLayout), and swapping two of them would compile but bind the wrong view.
   */
  protected BillPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline accountBalanceGl, AppCompatImageView accountBalanceImageView, ConstraintLayout accountBalanceLayout,
      ProgressBar progressBar, ConstraintLayout accountBalanceRootLayout, Guideline accountBalanceRootLayoutEndGl,
      Guideline accountBalanceRootLayoutStartGl, TextView accountBalanceTv, LinearLayout balanceTransferHistoryLayout,
      LinearLayout billPaymentHistoryLayout, LinearLayout billSectionLayout, LinearLayout historySectionLayout,
      LinearLayout rebBalanceTransferLayout, LinearLayout rebBillPaymentLayout, ConstraintLayout rootLayout,
      Toolbar toolbar) {
    // The base class receives the root view and the count of observed fields first. The view
    // fields below are set only after it returns, so the base constructor cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceGl = accountBalanceGl;
    this.accountBalanceImageView = accountBalanceImageView;
    this.accountBalanceLayout = accountBalanceLayout;
    this.progressBar = progressBar;
    this.accountBalanceRootLayout = accountBalanceRootLayout;
    this.accountBalanceRootLayoutEndGl = accountBalanceRootLayoutEndGl;
    this.accountBalanceRootLayoutStartGl = accountBalanceRootLayoutStartGl;
    this.accountBalanceTv = accountBalanceTv;
    this.balanceTransferHistoryLayout = balanceTransferHistoryLayout;
    this.billPaymentHistoryLayout = billPaymentHistoryLayout;
    this.billSectionLayout = billSectionLayout;
    this.historySectionLayout = historySectionLayout;
    this.rebBalanceTransferLayout = rebBalanceTransferLayout;
    this.rebBillPaymentLayout = rebBillPaymentLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

}
