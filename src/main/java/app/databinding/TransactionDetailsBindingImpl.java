/*
 * Creates a TransactionDetailsBinding from an inflated card. mapBindings walks the tree into a
 * 25-slot array, with the root CardView at slot 0 and each listed id at its index. The private
 * constructor casts the slots into the superclass's alphabetical parameter order and keeps the
 * root in its own field. No variables or observable fields exist, so the other methods only set,
 * report and clear a pending-rebind flag under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransactionDetailsBindingImpl extends TransactionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 2 to 24 run row by row: transaction id, dealer, transaction time, transfer
        // amount, previous balance, current balance. Each row goes title, value, barrier, then
        // view. Current balance has no view, so it ends at 24.
        sViewsWithIds = new android.util.SparseIntArray();
        // middle_guideline takes slot 1, and slot 0 holds the root CardView.
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.middle_guideline, 1);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.title_transaction_id_tv, 2);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transaction_id_tv, 3);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transaction_id_barrier, 4);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transaction_id_view, 5);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.title_dealer_tv, 6);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.dealer_tv, 7);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.dealer_barrier, 8);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.dealer_view, 9);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.title_transaction_time_tv, 10);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transaction_time_tv, 11);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transaction_time_barrier, 12);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transaction_time_view, 13);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.title_transfer_amount_tv, 14);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transfer_amount_tv, 15);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transfer_amount_barrier, 16);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.transfer_amount_view, 17);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.title_previous_balance_tv, 18);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.previous_balance_tv, 19);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.previous_balance_barrier, 20);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.previous_balance_view, 21);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.title_current_balance_tv, 22);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.current_balance_tv, 23);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.current_balance_barrier, 24);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not index order. For example, currentBalanceBarrier
        // is slot 24 and currentBalanceTv is slot 23, matching the puts above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The root CardView has no superclass field, so it is kept here from slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the view tag that marked the root for binding, and setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change reports a need to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
