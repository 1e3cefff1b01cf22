/*
 * Binds an info card layout with no data variables. The layout is made of guideline, icon and text
 * rows plus an image and a description. mapBindings places 25 id-bearing views and the root in a
 * 26-slot array, and the private constructor casts them into the superclass's typed fields in its
 * parameter order. After construction only mDirtyFlags changes: invalidateAll sets it and requests
 * a bind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class InfoCardBinding extends ModelReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 hold the nine guidelines, 10 to 23 the icon and text pairs, 24 the image
        // and 25 the description. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_guide_line, 1);
        sViewsWithIds.put(R.id.date_guide_line, 2);
        sViewsWithIds.put(R.id.name_guide_line, 3);
        sViewsWithIds.put(R.id.user_type_guide_line, 4);
        sViewsWithIds.put(R.id.phone_number_guide_line, 5);
        sViewsWithIds.put(R.id.dealer_phone_number_guide_line, 6);
        sViewsWithIds.put(R.id.officer_phone_number_guide_line, 7);
        sViewsWithIds.put(R.id.location_date_icon_guide_line, 8);
        sViewsWithIds.put(R.id.description_guide_line, 9);
        sViewsWithIds.put(R.id.location_icon_iv, 10);
        sViewsWithIds.put(R.id.location_tv, 11);
        sViewsWithIds.put(R.id.date_icon_iv, 12);
        sViewsWithIds.put(R.id.date_tv, 13);
        sViewsWithIds.put(R.id.name_icon_iv, 14);
        sViewsWithIds.put(R.id.name_tv, 15);
        sViewsWithIds.put(R.id.user_type_icon_iv, 16);
        sViewsWithIds.put(R.id.user_type_tv, 17);
        sViewsWithIds.put(R.id.phone_number_icon_iv, 18);
        sViewsWithIds.put(R.id.phone_number_tv, 19);
        sViewsWithIds.put(R.id.dealer_phone_number_icon_iv, 20);
        sViewsWithIds.put(R.id.dealer_phone_number_tv, 21);
        sViewsWithIds.put(R.id.officer_phone_number_icon_iv, 22);
        sViewsWithIds.put(R.id.officer_phone_number_tv, 23);
        sViewsWithIds.put(R.id.image_view, 24);
        sViewsWithIds.put(R.id.description_tv, 25);
    }

    /**
     * Starts nonzero, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InfoCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 26 is the 25 ids in the table plus the root slot, so the two must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts arrive in guideline, icon, text runs per row rather than in slot order. The date
        // row takes slots 2, 12 and 13, the dealer phone row takes 6, 20 and 21, and the
        // description guideline, text and image take 9, 25 and 24. The list holds nine Guidelines,
        // eight AppCompatImageViews and eight AppCompatTextViews, so only position separates them,
        // and a misplaced slot compiles and fills the wrong field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        this.rootLayout.setTag(null);
        // Registers this binding on the root view's tag for later lookup by the library.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, replacing the all-ones start value.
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
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a bind only clears the flag, and hasPendingBindings then
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never calls for a rebind.
        return false;
    }
}
