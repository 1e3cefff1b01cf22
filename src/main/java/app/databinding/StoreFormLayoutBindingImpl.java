/*
 * Concrete binding for the store-form layout. A static table assigns each view id a slot.
 * mapBindings fills a ten-slot array from the inflated tree, and the private constructor casts
 * each slot into the parent's fields, keeping the ScrollView root from slot 0 for itself. No
 * variables are bound, so the rebind cycle only sets and clears a dirty flag guarded by the lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class StoreFormLayoutBindingImpl extends StoreFormLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Field names differ from the ids they come from. For example, image_view_gl in slot 1 becomes
     * imageViewGuideline, and middle_gl in slot 3 becomes middleGuideline.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_gl, 1);
        // start_gl and end_gl also appear in the check-in mapping. Each layout has its own table,
        // so the slot numbers (here 2 and 4) are independent.
        sViewsWithIds.put(R.id.start_gl, 2);
        sViewsWithIds.put(R.id.middle_gl, 3);
        sViewsWithIds.put(R.id.end_gl, 4);
        sViewsWithIds.put(R.id.bottom_sheet_store_iv, 5);
        sViewsWithIds.put(R.id.take_photo, 6);
        sViewsWithIds.put(R.id.store_name_layout, 7);
        sViewsWithIds.put(R.id.store_name_et, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * Starting at -1 makes hasPendingBindings() report pending changes even before invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public StoreFormLayoutBindingImpl(DataBindingComponent bindingComponent,View root) {
        // 10 is the array length: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StoreFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. Each cast index must match the
        // table: bindings[5] is the photo view and bindings[9] is the save button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
        );
        // The root ScrollView fills slot 0 and stays private.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's inflated tag before setRootTag records this binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, because it marks the binding dirty and requests a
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
        // Runs after the synchronized block, so the lock is not held during the request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // The initial -1 also counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only resets the flag to 0.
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
        // Always false, so no observable field triggers a rebind.
        return false;
    }
}
