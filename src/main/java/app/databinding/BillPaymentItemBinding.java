/*
 * Binds a bill-payment item card to the fields of SummaryRowsBinding. The transaction id, bill
 * number, retailer deduction amount, retailer commission and bill month rows each have a title
 * text, a value text, a barrier and a view, while the payment-date row ends at its barrier.
 * mapBindings fills a 25-slot array from the root, and the private constructor casts each slot
 * into the parent's fields. With no expressions to apply, executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import galrerel.teletalkretailerapp.R;

public class BillPaymentItemBinding extends SummaryRowsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take consecutive slots in groups of four per row, starting at slot 1. The payment-date
    // row stops after its barrier at slot 24, so there is no slot 25.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.middle_guideline, 1);
    sViewsWithIds.put(R.id.title_transaction_id_tv, 2);
    sViewsWithIds.put(R.id.transaction_id_tv, 3);
    sViewsWithIds.put(R.id.transaction_id_barrier, 4);
    sViewsWithIds.put(R.id.transaction_id_view, 5);
    sViewsWithIds.put(R.id.title_bill_no_tv, 6);
    sViewsWithIds.put(R.id.bill_no_tv, 7);
    sViewsWithIds.put(R.id.bill_no_barrier, 8);
    sViewsWithIds.put(R.id.bill_no_view, 9);
    sViewsWithIds.put(R.id.title_retailer_deduction_amount_tv, 10);
    sViewsWithIds.put(R.id.retailer_deduction_amount_tv, 11);
    sViewsWithIds.put(R.id.retailer_deduction_amount_barrier, 12);
    sViewsWithIds.put(R.id.retailer_deduction_amount_view, 13);
    sViewsWithIds.put(R.id.title_retailer_commission_tv, 14);
    sViewsWithIds.put(R.id.retailer_commission_tv, 15);
    sViewsWithIds.put(R.id.retailer_commission_barrier, 16);
    sViewsWithIds.put(R.id.retailer_commission_view, 17);
    sViewsWithIds.put(R.id.title_bill_month_tv, 18);
    sViewsWithIds.put(R.id.bill_month_tv, 19);
    sViewsWithIds.put(R.id.bill_month_barrier, 20);
    sViewsWithIds.put(R.id.bill_month_view, 21);
    sViewsWithIds.put(R.id.title_payment_date_tv, 22);
    sViewsWithIds.put(R.id.payment_date_tv, 23);
    sViewsWithIds.put(R.id.payment_date_barrier, 24);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final CardView mboundView0;

  public BillPaymentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 covers slots 0 to 24: the root in slot 0 and the 24 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private BillPaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. The first three come from the
    // bill-month row (slots 20, 19, 21), so a moved or added view must be placed by parameter
    // position.
    super(bindingComponent, root, 0
        , (Barrier) bindings[20]
        , (TextView) bindings[19]
        , (View) bindings[21]
        , (Barrier) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[9]
        , (Guideline) bindings[1]
        , (Barrier) bindings[24]
        , (TextView) bindings[23]
        , (Barrier) bindings[16]
        , (TextView) bindings[15]
        , (View) bindings[17]
        , (Barrier) bindings[12]
        , (TextView) bindings[11]
        , (View) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[22]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (Barrier) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[5]
        );
    // The root CardView in slot 0 is kept only here, since the parent takes no argument for it.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
