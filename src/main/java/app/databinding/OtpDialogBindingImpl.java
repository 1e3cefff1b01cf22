/*
 * Builds an OTP dialog binding by finding a header layout, a close icon, a text view, an OTP input
 * layout with its edit text, and a send button. It passes them to FormBinding's constructor and
 * keeps the root ConstraintLayout itself. After construction the only changing state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, hasPendingBindings tests it for
 * nonzero, and executeBindings zeroes it. No variables are bound, so no view content is ever
 * written here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class OtpDialogBindingImpl extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1 to 6 with slot 0 kept for the root, which gives the count of 7 passed
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.close_icon_iv, 2);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.otp_input_layout, 4);
        sViewsWithIds.put(R.id.otp_et, 5);
        sViewsWithIds.put(R.id.send_otp_btn, 6);
    }
    /**
     * Holds the root layout found at slot 0. It is kept in this class alone.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match FormBinding's constructor parameters. For example, otp_et is slot 5
        // and its TextInputEditText is the third argument. A mismatched index makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag after the views have been mapped, then lets setRootTag tie this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that one binding pass is scheduled after construction.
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
            // Nothing else runs here, so calling executeBindings only makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The argument is ignored, so a later invalidateAll is the only thing that marks this binding
     * dirty.
     */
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
