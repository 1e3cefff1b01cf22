/*
 * Gives the requisition update screen typed, final handles to each of its views, so screen code
 * can read and change them without id lookups. The class is abstract with a protected constructor,
 * so a subclass must map the views from the inflated layout and pass them in. The constructor
 * hands the binding component, root and local field count to ViewDataBinding first, and only then
 * stores each view in its field. Nothing here reads or changes a view. Choosing a status and
 * pressing the update button are left to whoever holds the binding.
 */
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
 * Views of the requisition update screen: four status radio buttons, a card, title and value texts
 * separated by Barriers and divider Views, the status RadioGroup, a toolbar, the update button
 * and the ScrollView. Every field is final and set only by the constructor.
 */
public abstract class ActivityUpdateProductRequisitionBinding extends ViewDataBinding {
  /**
   * Each of the four status RadioButtons has its own field, so a caller can check, enable or read
   * a single option directly without a view lookup.
   */
  @NonNull
  public final RadioButton approvedStatusRb;

  @NonNull
  public final RadioButton canceledStatusRb;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton completedStatusRb;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, not
   * from a fixed offset. The eight Barrier fields are only exposed, since nothing in this class
   * reads them.
   */
  @NonNull
  public final Barrier dealerBarrier;

  @NonNull
  public final TextView dealerTv;

  /**
   * dealerView and the other plain View fields are typed only as View, so any widget fits the
   * parameter and a wrong argument is not caught by the compiler.
   */
  @NonNull
  public final View dealerView;

  @NonNull
  public final RadioButton deliveredStatusRb;

  @NonNull
  public final Barrier idBarrier;

  @NonNull
  public final View idView;

  /**
   * The single Guideline is an invisible ConstraintLayout anchor that draws nothing itself.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Barrier productBarrier;

  /**
   * productRequisitionUpdateTv has no title twin, unlike the other value texts. It sits between
   * productBarrier and productTv in the argument list, where it is easy to misread as part of the
   * product row.
   */
  @NonNull
  public final TextView productRequisitionUpdateTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final View productView;

  @NonNull
  public final Barrier quantityBarrier;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final View quantityView;

  @NonNull
  public final Barrier requisitionDateBarrier;

  @NonNull
  public final TextView requisitionDateTv;

  @NonNull
  public final View requisitionDateView;

  @NonNull
  public final TextView requisitionIdTv;

  @NonNull
  public final Barrier retailerBarrier;

  @NonNull
  public final TextView retailerTv;

  @NonNull
  public final View retailerView;

  @NonNull
  public final TextView selectStatusTv;

  @NonNull
  public final Barrier srBarrier;

  @NonNull
  public final TextView srTv;

  @NonNull
  public final View srView;

  @NonNull
  public final Barrier statusBarrier;

  /**
   * Which status is selected is not stored by this class, so callers must read it from the
   * RadioGroup or the buttons each time.
   */
  @NonNull
  public final RadioGroup statusRadioGroup;

  /**
   * Value texts such as statusTv and their labels such as titleStatusTv are separate TextViews, so
   * updating a value never touches its label.
   */
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleDealerTv;

  @NonNull
  public final TextView titleProductTv;

  @NonNull
  public final TextView titleQuantityTv;

  @NonNull
  public final TextView titleRequisitionDateTv;

  @NonNull
  public final TextView titleRequisitionIdTv;

  @NonNull
  public final TextView titleRetailerTv;

  @NonNull
  public final TextView titleSrTv;

  @NonNull
  public final TextView titleStatusTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * updateBtn is the only MaterialButton. No click listener is attached here, so the code that
   * owns the binding must wire it.
   */
  @NonNull
  public final MaterialButton updateBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * 43 views are passed by position. Many share a type (8 Barrier, 7 divider View, 18 TextView, 4
   * RadioButton), so a swapped pair compiles and binds the wrong view. The order is that of the
   * view ids, not grouped by kind. Match the list one entry at a time.
   */
  protected ActivityUpdateProductRequisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton approvedStatusRb, RadioButton canceledStatusRb, CardView cardView,
      RadioButton completedStatusRb, Barrier dealerBarrier, TextView dealerTv, View dealerView,
      RadioButton deliveredStatusRb, Barrier idBarrier, View idView, Guideline middleGuideline,
      Barrier productBarrier, TextView productRequisitionUpdateTv, TextView productTv, View productView, Barrier quantityBarrier,
      TextView quantityTv, View quantityView, Barrier requisitionDateBarrier, TextView requisitionDateTv, View requisitionDateView,
      TextView requisitionIdTv, Barrier retailerBarrier, TextView retailerTv, View retailerView, TextView selectStatusTv,
      Barrier srBarrier, TextView srTv, View srView, Barrier statusBarrier, RadioGroup statusRadioGroup,
      TextView statusTv, TextView titleDealerTv, TextView titleProductTv, TextView titleQuantityTv,
      TextView titleRequisitionDateTv, TextView titleRequisitionIdTv, TextView titleRetailerTv, TextView titleSrTv,
      TextView titleStatusTv, Toolbar toolbar, MaterialButton updateBtn, ScrollView scrollView) {
    // Fields are assigned only after the superclass constructor returns, so they are null during
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so leaving out one of these assignments fails compilation. A null
    // argument, however, is stored as it is, because @NonNull is not enforced at runtime.
    this.approvedStatusRb = approvedStatusRb;
    this.canceledStatusRb = canceledStatusRb;
    this.cardView = cardView;
    this.completedStatusRb = completedStatusRb;
    this.dealerBarrier = dealerBarrier;
    this.dealerTv = dealerTv;
    this.dealerView = dealerView;
    this.deliveredStatusRb = deliveredStatusRb;
    this.idBarrier = idBarrier;
    this.idView = idView;
    this.middleGuideline = middleGuideline;
    this.productBarrier = productBarrier;
    this.productRequisitionUpdateTv = productRequisitionUpdateTv;
    this.productTv = productTv;
    this.productView = productView;
    this.quantityBarrier = quantityBarrier;
    this.quantityTv = quantityTv;
    this.quantityView = quantityView;
    this.requisitionDateBarrier = requisitionDateBarrier;
    this.requisitionDateTv = requisitionDateTv;
    this.requisitionDateView = requisitionDateView;
    this.requisitionIdTv = requisitionIdTv;
    this.retailerBarrier = retailerBarrier;
    this.retailerTv = retailerTv;
    this.retailerView = retailerView;
    this.selectStatusTv = selectStatusTv;
    this.srBarrier = srBarrier;
    this.srTv = srTv;
    this.srView = srView;
    this.statusBarrier = statusBarrier;
    this.statusRadioGroup = statusRadioGroup;
    this.statusTv = statusTv;
    this.titleDealerTv = titleDealerTv;
    this.titleProductTv = titleProductTv;
    this.titleQuantityTv = titleQuantityTv;
    this.titleRequisitionDateTv = titleRequisitionDateTv;
    this.titleRequisitionIdTv = titleRequisitionIdTv;
    this.titleRetailerTv = titleRetailerTv;
    this.titleSrTv = titleSrTv;
    this.titleStatusTv = titleStatusTv;
    this.toolbar = toolbar;
    this.updateBtn = updateBtn;
    this.scrollView = scrollView;
  }
}
