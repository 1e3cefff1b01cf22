/*
 * Builds a ProfileBinding from an inflated layout with a toolbar, a swipe-refresh layout and a
 * card. The card holds a circle image, name, phone and user-type texts, a points icon and count, a
 * reward type, a progress bar, and a free-offers prompt and button, placed with three guidelines.
 * Eighteen ids are mapped to array slots, cast, and passed to the parent constructor in its own
 * order. Afterwards mDirtyFlags is the only changing state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, and no view is updated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RetailerCardBindingImpl extends ProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are written with their full R class path. Eighteen of them fill slots 1 to 18, with slot
     * 0 left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.toolbar, 1);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.card_view, 3);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.image_gl, 4);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.middle_gl, 5);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.points_gl, 6);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.circle_user_iv, 7);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.name_tv, 8);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.phone_number_tv, 9);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.user_type_tv, 10);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.point_icon, 11);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.card_points_tv, 12);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.reward_type_tv, 13);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.points_available_tv, 14);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.progress_bar, 15);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.points_tv, 16);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.take_free_offers_tv, 17);
        sViewsWithIds.put(galrerel.teletalkretailerapp.R.id.get_free_offers_btn, 18);
    }

    public RetailerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With 18 mapped ids plus the root, the array needs 19 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RetailerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order belongs to ProfileBinding's constructor, not to slot numbers.
        // card_points_tv is slot 12 and comes first, while the root ConstraintLayout from slot 0
        // is the seventeenth view argument. Any slot renumbered in sViewsWithIds must be
        // renumbered here too, or a cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // rootLayout is not declared in this class, so it comes from ProfileBinding or above. Its
        // tag is cleared after mapping, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one binding pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variables need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. None of the nineteen views is written, so
            // hasPendingBindings turns false and stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The object is discarded and no flag changes, so this call does not schedule a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    /**
     * No local fields are observed, since 0 was passed to super, so there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
