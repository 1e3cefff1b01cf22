/*
 * Connects the confirmation layout to ActivityTelechargeConfirmationBinding. The public
 * constructor has mapBindings fill a nineteen-slot array and bind the five
 * telecharge_custom_layout includes into slots 2 to 6. The private constructor casts the slots
 * into the superclass fields, keeps the inner layout from slot 1, registers the includes as
 * contained, tags the root and calls invalidateAll. After that, invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's dirty flag first and then on includes 1 to 5 in
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the confirmation layout. It declares no variables, so its only work is keeping the five
 * included form bindings in step with it.
 */
public class ActivityTelechargeConfirmationBindingImpl extends ActivityTelechargeConfirmationBinding  {

    /**
     * Describes which slots hold included bindings; it is built once and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 18; together with the include slots, this covers every index up
     * to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. Slot 0 is the root, slot 1 the inner ConstraintLayout holding
        // the includes, slots 2 to 6 the five includes, and slots 7 to 18 the views found by id.
        // This count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // All five includes use the same layout and sit under slot 1. Positions line up across the
        // three arrays, so the third name maps to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"telecharge_custom_layout", "telecharge_custom_layout", "telecharge_custom_layout", "telecharge_custom_layout", "telecharge_custom_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {galrerel.teletalkretailerapp.R.layout.telecharge_custom_layout, galrerel.teletalkretailerapp.R.layout.telecharge_custom_layout,
                galrerel.teletalkretailerapp.R.layout.telecharge_custom_layout, galrerel.teletalkretailerapp.R.layout.telecharge_custom_layout,
                galrerel.teletalkretailerapp.R.layout.telecharge_custom_layout});
        // For example, the password views take slots 14 to 16, the button 17 and the progress bar
        // 18, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.toolbar, 7);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.telecharge_5_times_tv, 8);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.phone_number_amount_layout1_group, 9);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.phone_number_amount_layout2_group, 10);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.phone_number_amount_layout3_group, 11);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.phone_number_amount_layout4_group, 12);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.phone_number_amount_layout5_group, 13);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.telecharge_enter_password_tv, 14);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.password_layout, 15);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.recharge_password_et, 16);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.recharge_btn, 17);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.progress_bar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTelechargeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTelechargeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, which sets where the dirty bit sits in invalidateAll.
        // Each cast reads a slot listed above: phoneNumberAmountLayoutN is slot N + 1 and its Group
        // is slot N + 8, so phoneNumberAmountLayout1 is slot 2 and its Group slot 9.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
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
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Slot 1 is the inner layout the includes sit under; the root in slot 0 goes to rootLayout
        // instead.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Tags are cleared once mapBindings has resolved the views into the array.
        this.mboundView1.setTag(null);
        // Includes are registered as contained before the first invalidateAll, so each is attached
        // to this binding when first marked dirty.
        setContainedBinding(this.phoneNumberAmountLayout1);
        // Registration repeats for entries 2 to 5, and each line pairs with one slot from 3 to 6.
        setContainedBinding(this.phoneNumberAmountLayout2);
        setContainedBinding(this.phoneNumberAmountLayout3);
        setContainedBinding(this.phoneNumberAmountLayout4);
        setContainedBinding(this.phoneNumberAmountLayout5);
        // rootLayout is bindings[0], the same view as root, so its tag is cleared before
        // setRootTag puts the binding tag on it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a lookup on root returns it.
        setRootTag(root);
        // Starts the binding in the full-rebind state: the flag at 0x20 and every include
        // invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized(this) {
                // 0x20 is 1 << 5, the bit just above the five local fields passed to super. Any
                // non-zero value makes hasPendingBindings true.
                mDirtyFlags = 0x20L;
        }
        // Includes are invalidated too, so a full rebind here also refreshes each form.
        phoneNumberAmountLayout1.invalidateAll();
        phoneNumberAmountLayout2.invalidateAll();
        phoneNumberAmountLayout3.invalidateAll();
        phoneNumberAmountLayout4.invalidateAll();
        phoneNumberAmountLayout5.invalidateAll();
        // Scheduled last, after this binding and all five includes have been marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flag is 0. For example, after executeBindings has
        // run, an include invalidated on its own still makes this return true, from whichever
        // include is found dirty first.
        if (phoneNumberAmountLayout1.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberAmountLayout2.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberAmountLayout3.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberAmountLayout4.hasPendingBindings()) {
            return true;
        }
        // Reached only when includes 1 to 4 are all clean.
        if (phoneNumberAmountLayout5.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's flag is 0 and all five includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change reported here never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run. An invalidation that
            // arrives while they run is therefore kept, not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work as part of this pass, in order 1 to 5, so one rebind of
        // this binding refreshes all five forms.
        executeBindingsOn(phoneNumberAmountLayout1);
        executeBindingsOn(phoneNumberAmountLayout2);
        executeBindingsOn(phoneNumberAmountLayout3);
        executeBindingsOn(phoneNumberAmountLayout4);
        executeBindingsOn(phoneNumberAmountLayout5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
