/*
 * Binds a bill-number item card to the fields of BillNoItemBindingBase: title and value texts for
 * the bill number and status, with a guideline, barriers and a view between the rows. Its views
 * are found once through mapBindings, cast in the constructor and stored. With no variables or
 * expressions, executeBindings only clears the dirty flag that invalidateAll sets.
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

public class BillNoItemBinding extends BillNoItemBindingBase {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.middle_guideline, 1);
    sViewsWithIds.put(R.id.title_bill_no_tv, 2);
    sViewsWithIds.put(R.id.bill_no_tv, 3);
    sViewsWithIds.put(R.id.bill_no_barrier, 4);
    sViewsWithIds.put(R.id.bill_no_view, 5);
    sViewsWithIds.put(R.id.title_status_tv, 6);
    sViewsWithIds.put(R.id.status_tv, 7);
    sViewsWithIds.put(R.id.retailer_commission_barrier, 8);
  }
  private long mDirtyFlags = -1L;
  /**
   * The root CardView from slot 0. The parent has no field for it, so only this class holds it.
   */
  @NonNull
  private final CardView mboundView0;

  public BillNoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root in slot 0 plus the eight ids above, up to slot 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BillNoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order, so the first
    // argument, billNoBarrier, comes from slot 4.
    super(bindingComponent, root, 0
        , (Barrier) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (Guideline) bindings[1]
        , (Barrier) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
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
