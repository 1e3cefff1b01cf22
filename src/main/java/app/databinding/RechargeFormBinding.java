/*
 * Finds the recharge form's views, hands seven of them to RechargeFormBaseBinding and keeps the
 * ConstraintLayout root in a private field; there are no data variables to bind. mapBindings fills
 * an eight-slot array, with the root in slot 0 and the id map putting the others in slots 1 to 7.
 * The private constructor casts those slots into the base's parameter order. After that the
 * binding only tracks a dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galrerel.teletalkretailerapp.R;

public class RechargeFormBinding extends RechargeFormBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.middle_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.phone_number_layout, 3);
        sViewsWithIds.put(R.id.recharge_phone_number_et, 4);
        sViewsWithIds.put(R.id.amount_layout, 5);
        sViewsWithIds.put(R.id.recharge_amount_et, 6);
        sViewsWithIds.put(R.id.image_view, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public RechargeFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RechargeFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from parameter order. The amount layout is slot 5 but the first
        // argument, and the phone number edit text is slot 4 but the last argument.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[5]
            , (Guideline) bindings[2]
            , (ImageView) bindings[7]
            , (Guideline) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[4]
            );
        // The root is assigned after super returns because it is a final field of this class, not
        // of the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
