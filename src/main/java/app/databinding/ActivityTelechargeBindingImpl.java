/*
 * Connects the recharge layout to ActivityTelechargeBinding. mapBindings fills fifteen slots from
 * the root and binds the five telecharge_custom_layout includes into slots 2 to 6; the private
 * constructor then casts the slots into the superclass fields. After registering the entries as
 * contained bindings and tagging the root, the constructor calls invalidateAll. From then on this
 * binding fans each operation out: invalidateAll, hasPendingBindings and executeBindings act on
 * itself first and then on entries 1 to 5 in order. It binds no variables or expressions, so its
 * only state is the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

/**
 * Binds the recharge screen and drives five included entry layouts. Invalidating, checking or
 * executing this binding does the same for each entry.
 */
public class ActivityTelechargeBindingImpl extends ActivityTelechargeBinding  {

    /**
     * Sized 15 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps each plain view's id to its slot. Group slots 9 to 13 pair with entry slots 2 to 6, so
     * slot N + 7 is the Group for entry slot N; for example, entry slot 2 pairs with Group slot 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five includes sit under the view in slot 1 and fill slots 2 to 6. Each is inflated
        // from telecharge_custom_layout.
        sIncludes.setIncludes(1, 
            new String[] {"telecharge_custom_layout", "telecharge_custom_layout", "telecharge_custom_layout", "telecharge_custom_layout", "telecharge_custom_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.telecharge_custom_layout, R.layout.telecharge_custom_layout, R.layout.telecharge_custom_layout, R.layout.telecharge_custom_layout,
                R.layout.telecharge_custom_layout});
        // Plain views take slots 7 to 14 after the includes. Slot 0 is the outer root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.telecharge_5_times_tv, 8);
        sViewsWithIds.put(R.id.phone_number_amount_layout1_group, 9);
        sViewsWithIds.put(R.id.phone_number_amount_layout2_group, 10);
        sViewsWithIds.put(R.id.phone_number_amount_layout3_group, 11);
        sViewsWithIds.put(R.id.phone_number_amount_layout4_group, 12);
        sViewsWithIds.put(R.id.phone_number_amount_layout5_group, 13);
        sViewsWithIds.put(R.id.recharge_now_btn, 14);
    }
    /**
     * This is the inner layout in slot 1 that holds the includes. It is kept here only to clear
     * its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTelechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTelechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per included binding.
        super(bindingComponent, root, 5
            , (RechargeFormBaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (RechargeFormBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (RechargeFormBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (RechargeFormBaseBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (RechargeFormBaseBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Slot 1 is used here, not the root in slot 0; bindings[0] becomes rootLayout in the
        // superclass.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag mapBindings used to locate the inner layout.
        this.mboundView1.setTag(null);
        // Both root tags are cleared before the includes are linked.
        this.rootLayout.setTag(null);
        // Links each included binding to this one, so an entry's rebind request goes through this
        // binding.
        setContainedBinding(this.phoneNumberAmountLayout1);
        setContainedBinding(this.phoneNumberAmountLayout2);
        setContainedBinding(this.phoneNumberAmountLayout3);
        setContainedBinding(this.phoneNumberAmountLayout4);
        setContainedBinding(this.phoneNumberAmountLayout5);
        // Attaches this binding to the root view only after the entries are linked and the tags
        // cleared.
        setRootTag(root);
        // Sets the flag to 0x20, invalidates all five entries and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings.
        synchronized(this) {
                // 0x20 is 1 << 5, the bit just above the five local field bits 0x1 to 0x10, and
                // marks a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Each entry is invalidated too, so a full rebind reaches every included layout.
        phoneNumberAmountLayout1.invalidateAll();
        phoneNumberAmountLayout2.invalidateAll();
        phoneNumberAmountLayout3.invalidateAll();
        phoneNumberAmountLayout4.invalidateAll();
        phoneNumberAmountLayout5.invalidateAll();
        // Scheduled after the entries are marked; executeBindings then reaches each of them
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any entry has work. The first dirty one returns early.
        if (phoneNumberAmountLayout1.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberAmountLayout2.hasPendingBindings()) {
            return true;
        }
        // For example, with this binding's flag at 0 and only entry 3 dirty, the checks for
        // entries 1 and 2 fail, this one returns true, and entries 4 and 5 are never asked.
        if (phoneNumberAmountLayout3.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberAmountLayout4.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberAmountLayout5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is this binding's whole share of the
            // pass.
            mDirtyFlags = 0;
        }
        // The entries are bound after this binding's flag is cleared, in order 1 to 5.
        executeBindingsOn(phoneNumberAmountLayout1);
        executeBindingsOn(phoneNumberAmountLayout2);
        executeBindingsOn(phoneNumberAmountLayout3);
        executeBindingsOn(phoneNumberAmountLayout4);
        executeBindingsOn(phoneNumberAmountLayout5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Five local fields are counted, yet this always returns false, so a change reported for
        // any of them never schedules a rebind from here.
        return false;
    }
}
