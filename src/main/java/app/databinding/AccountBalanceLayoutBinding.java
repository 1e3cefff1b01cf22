/*
 * Holds typed references to the views of an account-balance screen, so callers reach each view
 * through a public final field instead of looking it up by id. The abstract class only stores the
 * views. A subclass finds them in the inflated tree and passes them to the constructor in its
 * fixed parameter order. Each field is assigned once during construction and is never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AccountBalanceLayoutBinding extends ViewDataBinding {
  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against.
   * They hold no content of their own.
   */
  public final Guideline accountBalanceGl;

  public final AppCompatImageView accountBalanceImageView;

  public final ConstraintLayout accountBalanceLayout;

  public final ProgressBar accountBalanceProgressBar;

  /**
   * Like accountBalanceLayout, this ConstraintLayout is a child of the tree, not the root view
   * passed to the constructor.
   */
  public final ConstraintLayout accountBalanceRootLayout;

  public final Guideline accountBalanceRootLayoutEndGl;

  public final Guideline accountBalanceRootLayoutStartGl;

  public final TextView accountBalanceTv;

  /**
   * balanceTransferLayout and balanceTransferSectionLayout are two separate views with separate
   * ids. They must not be swapped when wiring the constructor.
   */
  public final LinearLayout balanceTransferLayout;

  public final LinearLayout balanceTransferSectionLayout;

  /**
   * Each LinearLayout field from here down to telechargeLayout is a separate section of the layout
   * with its own id.
   */
  public final LinearLayout campaignLayout;

  public final LinearLayout commissionLayout;

  public final LinearLayout historyLayout;

  public final LinearLayout offerLayout;

  public final LinearLayout otherBillPayLayout;

  public final LinearLayout productRequisitionLayout;

  public final LinearLayout rebLayout;

  public final LinearLayout reportSubmissionLayout;

  public final LinearLayout simSellLayout;

  public final LinearLayout telechargeLayout;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding. Each view
   * parameter is then stored in the field of the same name. A subclass must supply the arguments
   * in exactly this order, because several of them share a type and a misplaced one would still
   * compile.
   */
  protected AccountBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline accountBalanceGl, AppCompatImageView accountBalanceImageView,
      ConstraintLayout accountBalanceLayout, ProgressBar accountBalanceProgressBar,
      ConstraintLayout accountBalanceRootLayout, Guideline accountBalanceRootLayoutEndGl,
      Guideline accountBalanceRootLayoutStartGl, TextView accountBalanceTv,
      LinearLayout balanceTransferLayout, LinearLayout balanceTransferSectionLayout,
      LinearLayout campaignLayout, LinearLayout commissionLayout, LinearLayout historyLayout,
      LinearLayout offerLayout, LinearLayout otherBillPayLayout,
      LinearLayout productRequisitionLayout, LinearLayout rebLayout,
      LinearLayout reportSubmissionLayout, LinearLayout simSellLayout,
      LinearLayout telechargeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceGl = accountBalanceGl;
    this.accountBalanceImageView = accountBalanceImageView;
    this.accountBalanceLayout = accountBalanceLayout;
    this.accountBalanceProgressBar = accountBalanceProgressBar;
    this.accountBalanceRootLayout = accountBalanceRootLayout;
    this.accountBalanceRootLayoutEndGl = accountBalanceRootLayoutEndGl;
    this.accountBalanceRootLayoutStartGl = accountBalanceRootLayoutStartGl;
    this.accountBalanceTv = accountBalanceTv;
    this.balanceTransferLayout = balanceTransferLayout;
    this.balanceTransferSectionLayout = balanceTransferSectionLayout;
    this.campaignLayout = campaignLayout;
    this.commissionLayout = commissionLayout;
    this.historyLayout = historyLayout;
    this.offerLayout = offerLayout;
    this.otherBillPayLayout = otherBillPayLayout;
    this.productRequisitionLayout = productRequisitionLayout;
    this.rebLayout = rebLayout;
    this.reportSubmissionLayout = reportSubmissionLayout;
    this.simSellLayout = simSellLayout;
    this.telechargeLayout = telechargeLayout;
  }
}
