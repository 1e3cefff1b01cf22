/*
 * Wires the offer purchase layout to AbstractFormBinding and owns one included product binding.
 * mapBindings resolves fourteen slots and binds the include into slot 2, and the private
 * constructor casts the slots into the superclass fields. The included binding is registered as
 * contained, then invalidateAll marks both bindings dirty and requests a rebind. Each later pass
 * clears this binding's flag and runs the included binding's pending work. hasPendingBindings
 * reports true while either one is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import galrerel.teletalkretailerapp.R;

/**
 * Binds the offer purchase form. It declares one local field (the count passed to super is 1),
 * used for the included product binding, so that binding's state feeds into this one.
 */
public class ActivityOfferPurchaseBindingImpl extends AbstractFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 holds the include, 2 is the included binding and 3 to
        // 13 are the views with ids. mapBindings must get the same count.
        sIncludes = new IncludedLayouts(14);
        // the product layout is included into view 1 and bound at index 2
        sIncludes.setIncludes(
                1, new String[]{"model_telecharge_product"},
                new int[]{2}, new int[]{R.layout.model_telecharge_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.selected_offer_tv, 4);
        sViewsWithIds.put(R.id.product_layout_barrier, 5);
        sViewsWithIds.put(R.id.product_layout_group, 6);
        sViewsWithIds.put(R.id.purchase_mentioned_offer_tv, 7);
        sViewsWithIds.put(R.id.phone_number_layout, 8);
        sViewsWithIds.put(R.id.recharge_phone_number_et, 9);
        sViewsWithIds.put(R.id.password_layout, 10);
        sViewsWithIds.put(R.id.recharge_password_et, 11);
        sViewsWithIds.put(R.id.confirm_recharge_btn, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    /**
     * All bits set, so the binding counts as dirty until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept only so its tag can be cleared; nothing else reads it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOfferPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOfferPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not index order. A swap between same-typed
        // views compiles but binds the wrong widget.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (ModelCardBinding) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                );
        // Index 1 is the view the product layout is included into, not the root.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        // rootLayout is bindings[0], the root itself, so its tag is cleared before setRootTag puts
        // the binding tag on it.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child. This must happen before invalidateAll, which
        // forwards to it.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // Sets the flag to 0x2, invalidates the included binding and schedules the first pass.
        invalidateAll();
    }

    /**
     * Clears the flags under the lock, then runs the child's pending bindings outside it so the
     * child's own lock is not held inside this one.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass, so one rebind of the
        // parent also refreshes the product layout.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means work is pending here; otherwise the answer depends on the
        // included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is 0. For example, after executeBindings has
        // cleared it, a pending invalidation in the product layout alone still makes this true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 << 1, the bit just above the single local field bit 0x1, and stands for a
            // full rebind.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here refreshes the product layout as
        // well.
        includedLayout.invalidateAll();
        // Schedules the pass; until it runs, hasPendingBindings reports the dirty state set above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One local field is declared, yet this always returns false, so a change reported for it
        // never schedules a rebind from here.
        return false;
    }
}
