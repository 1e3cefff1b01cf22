/*
 * Binds the description form. mapBindings walks the inflated ScrollView and fills a fourteen-slot
 * array, with slot 0 for the root and slots 1 to 13 for the ids in the table, and the constructor
 * casts those slots into the parent's fields. The only other state is a dirty flag guarded by this
 * object's lock: invalidateAll raises it and asks for a rebind, and executeBindings lowers it
 * without writing to any view, because the form declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class DescriptionFormBindingImpl extends DescriptionFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each value is the array slot for its id. Values must be unique and below the size passed to
     * mapBindings, here 14; a duplicate puts two views in one slot, and 14 or more would index
     * past the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_gl, 1);
        sViewsWithIds.put(R.id.description_gl, 2);
        sViewsWithIds.put(R.id.start_gl, 3);
        sViewsWithIds.put(R.id.middle_gl, 4);
        sViewsWithIds.put(R.id.fab_gl, 5);
        sViewsWithIds.put(R.id.end_gl, 6);
        sViewsWithIds.put(R.id.image_recycler_view, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.fab_camera_btn, 9);
        sViewsWithIds.put(R.id.fab_gallery_btn, 10);
        sViewsWithIds.put(R.id.description_layout, 11);
        sViewsWithIds.put(R.id.description_et, 12);
        sViewsWithIds.put(R.id.fab_check_in_btn, 13);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.ScrollView mboundView0;

    public DescriptionFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DescriptionFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, description_et is slot 12
        // and becomes descriptionEditText, and fab_check_in_btn is slot 13 and becomes checkInFab.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // The root ScrollView is kept here only so its tag can be cleared; it is not among the
        // parent's fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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

    /**
     * No observable fields are registered, so there is never a change to react to, and returning
     * false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
