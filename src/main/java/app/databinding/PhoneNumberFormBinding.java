/*
 * Finds the views of a phone number form whose root is a ScrollView and hands four of them to
 * DialogFormLayoutBinding; there are no data variables to bind. mapBindings fills a five-slot
 * array: the root in slot 0, then an ImageView, a TextInputLayout, a TextInputEditText and a
 * MaterialButton in slots 1 to 4. The private constructor passes these to the superclass in the
 * order edit text, button, image, layout, and keeps the root in its own private field. After that
 * the class only tracks a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galrerel.teletalkretailerapp.R;

public class PhoneNumberFormBinding extends DialogFormLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.galrerel_iv, 1);
        sViewsWithIds.put(R.id.text_input_layout, 2);
        sViewsWithIds.put(R.id.phone_number_et, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    /**
     * Kept privately and not handed to the superclass, so outside code cannot read the root
     * through this field.
     */
    @NonNull
    private final ScrollView scrollView;

    private long mDirtyFlags = -1;
    public PhoneNumberFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhoneNumberFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        // Assigned only after super returns, because this final field belongs to this class and
        // Java runs the superclass constructor first.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
