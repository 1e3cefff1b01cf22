/*
 * Concrete binding for the account-balance layout. It maps each view id to a slot of an array and
 * lets ViewDataBinding.mapBindings fill that array from the inflated tree. It then casts every
 * slot into the parent constructor. The layout binds no variables or observable fields, so the
 * rebind cycle only sets and clears one dirty bit: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class AccountBalanceLayoutBindingImpl extends AccountBalanceLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is absent from the map because
     * mapBindings keeps it for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indices cast in the private constructor. For example,
        // account_balance_gl goes to slot 5, and bindings[5] becomes accountBalanceGl.
        sViewsWithIds.put(R.id.account_balance_root_layout, 1);
        sViewsWithIds.put(R.id.account_balance_root_layout_start_gl, 2);
        sViewsWithIds.put(R.id.account_balance_root_layout_end_gl, 3);
        sViewsWithIds.put(R.id.account_balance_layout, 4);
        sViewsWithIds.put(R.id.account_balance_gl, 5);
        sViewsWithIds.put(R.id.account_balance_image_view, 6);
        sViewsWithIds.put(R.id.account_balance_progress_bar, 7);
        sViewsWithIds.put(R.id.account_balance_tv, 8);
        sViewsWithIds.put(R.id.balance_transfer_section_layout, 9);
        sViewsWithIds.put(R.id.reb_layout, 10);
        sViewsWithIds.put(R.id.balance_transfer_layout, 11);
        sViewsWithIds.put(R.id.telecharge_layout, 12);
        sViewsWithIds.put(R.id.offer_layout, 13);
        sViewsWithIds.put(R.id.history_layout, 14);
        sViewsWithIds.put(R.id.product_requisition_layout, 15);
        sViewsWithIds.put(R.id.commission_layout, 16);
        sViewsWithIds.put(R.id.campaign_layout, 17);
        sViewsWithIds.put(R.id.sim_sell_layout, 18);
        sViewsWithIds.put(R.id.other_bill_pay_layout, 19);
        sViewsWithIds.put(R.id.report_submission_layout, 20);
    }
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * Starting at -1 makes hasPendingBindings() report pending changes even before invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public AccountBalanceLayoutBindingImpl(DataBindingComponent bindingComponent,View root) {
        // 21 is the array length: the root in slot 0 plus the 20 ids mapped above. It must grow
        // whenever an id is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AccountBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound and onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
        );
        // The root ScrollView fills slot 0 and is kept private, since the parent class has no
        // field for it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears whatever tag the inflated root carried. setRootTag then records this binding on
        // root, so the binding can later be found from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because it sets the dirty bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written while holding the lock on this, in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flag. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever triggers a rebind. With zero local fields, no
        // observable is registered in the first place.
        return false;
    }
}
