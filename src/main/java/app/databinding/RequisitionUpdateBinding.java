/*
 * Binds the requisition-update screen to the fields of ActivityUpdateProductRequisitionBinding.
 * The screen has a toolbar, a heading, and a card listing a requisition's id, retailer, sr,
 * dealer, product, quantity, date and status, followed by a status radio group with four buttons
 * and an update button. mapBindings fills a 43-slot array from the root view, and the private
 * constructor casts every slot into the parent's fields, including the root ScrollView. The
 * binding has no variables or expressions, so the dirty flag set by invalidateAll and cleared by
 * executeBindings is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import galrerel.teletalkretailerapp.R;

public class RequisitionUpdateBinding extends ActivityUpdateProductRequisitionBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Detail rows take four slots each (title, value, barrier and view), from slot 5 for the
    // requisition id through slot 32 for the requisition date. The status row has no view, so its
    // barrier at 35 is followed by the status prompt at 36.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.product_requisition_update_tv, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.middle_guideline, 4);
    sViewsWithIds.put(R.id.title_requisition_id_tv, 5);
    sViewsWithIds.put(R.id.requisition_id_tv, 6);
    sViewsWithIds.put(R.id.id_barrier, 7);
    sViewsWithIds.put(R.id.id_view, 8);
    sViewsWithIds.put(R.id.title_retailer_tv, 9);
    sViewsWithIds.put(R.id.retailer_tv, 10);
    sViewsWithIds.put(R.id.retailer_barrier, 11);
    sViewsWithIds.put(R.id.retailer_view, 12);
    sViewsWithIds.put(R.id.title_sr_tv, 13);
    sViewsWithIds.put(R.id.sr_tv, 14);
    sViewsWithIds.put(R.id.sr_barrier, 15);
    sViewsWithIds.put(R.id.sr_view, 16);
    sViewsWithIds.put(R.id.title_dealer_tv, 17);
    sViewsWithIds.put(R.id.dealer_tv, 18);
    sViewsWithIds.put(R.id.dealer_barrier, 19);
    sViewsWithIds.put(R.id.dealer_view, 20);
    sViewsWithIds.put(R.id.title_product_tv, 21);
    sViewsWithIds.put(R.id.product_tv, 22);
    sViewsWithIds.put(R.id.product_barrier, 23);
    sViewsWithIds.put(R.id.product_view, 24);
    sViewsWithIds.put(R.id.title_quantity_tv, 25);
    sViewsWithIds.put(R.id.quantity_tv, 26);
    sViewsWithIds.put(R.id.quantity_barrier, 27);
    sViewsWithIds.put(R.id.quantity_view, 28);
    sViewsWithIds.put(R.id.title_requisition_date_tv, 29);
    sViewsWithIds.put(R.id.requisition_date_tv, 30);
    sViewsWithIds.put(R.id.requisition_date_barrier, 31);
    sViewsWithIds.put(R.id.requisition_date_view, 32);
    sViewsWithIds.put(R.id.title_status_tv, 33);
    sViewsWithIds.put(R.id.status_tv, 34);
    sViewsWithIds.put(R.id.status_barrier, 35);
    sViewsWithIds.put(R.id.select_status_tv, 36);
    // The radio group sits at slot 37 and its four buttons at 38 to 41, in the order approved,
    // delivered, canceled, completed.
    sViewsWithIds.put(R.id.status_radio_group, 37);
    sViewsWithIds.put(R.id.approved_status_rb, 38);
    sViewsWithIds.put(R.id.delivered_status_rb, 39);
    sViewsWithIds.put(R.id.canceled_status_rb, 40);
    sViewsWithIds.put(R.id.completed_status_rb, 41);
    sViewsWithIds.put(R.id.update_btn, 42);
  }
  private long mDirtyFlags = -1L;

  public RequisitionUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 43 covers slots 0 to 42: the root ScrollView in slot 0 and update_btn last, at slot 42.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private RequisitionUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. It opens with the approved,
    // canceled and completed buttons around the card view (slots 38, 40, 3, 41), while the
    // delivered button comes eighth, from slot 39. Unlike the classes that keep their root in
    // mboundView0, this one also passes slot 0, as the last argument.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[38]
        , (RadioButton) bindings[40]
        , (CardView) bindings[3]
        , (RadioButton) bindings[41]
        , (Barrier) bindings[19]
        , (TextView) bindings[18]
        , (View) bindings[20]
        , (RadioButton) bindings[39]
        , (Barrier) bindings[7]
        , (View) bindings[8]
        , (Guideline) bindings[4]
        , (Barrier) bindings[23]
        , (TextView) bindings[2]
        , (TextView) bindings[22]
        , (View) bindings[24]
        , (Barrier) bindings[27]
        , (TextView) bindings[26]
        , (View) bindings[28]
        , (Barrier) bindings[31]
        , (TextView) bindings[30]
        , (View) bindings[32]
        , (TextView) bindings[6]
        , (Barrier) bindings[11]
        , (TextView) bindings[10]
        , (View) bindings[12]
        , (TextView) bindings[36]
        , (Barrier) bindings[15]
        , (TextView) bindings[14]
        , (View) bindings[16]
        , (Barrier) bindings[35]
        , (RadioGroup) bindings[37]
        , (TextView) bindings[34]
        , (TextView) bindings[17]
        , (TextView) bindings[21]
        , (TextView) bindings[25]
        , (TextView) bindings[29]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[33]
        , (Toolbar) bindings[1]
        , (MaterialButton) bindings[42]
        , (ScrollView) bindings[0]
        );
    // scrollView is the parent's field filled from slot 0, so here it is the root. Its tag is set
    // to null before setRootTag ties the binding to root.
    this.scrollView.setTag(null);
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
