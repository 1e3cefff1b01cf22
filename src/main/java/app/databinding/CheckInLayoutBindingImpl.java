/*
 * Concrete binding for the check-in layout. A fixed id-to-slot table tells
 * ViewDataBinding.mapBindings where to put each view found in the inflated tree. The private
 * constructor then casts each slot into the parent's typed fields. No variables are bound, so the
 * only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class CheckInLayoutBindingImpl extends CheckInLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which has
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 22 must match the indices in the private constructor. For example,
        // fab_check_in_btn goes to slot 22, and bindings[22] becomes fabCheckInBtn.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.fixed_layout, 3);
        sViewsWithIds.put(R.id.zone_spinner_guideline,4 );
        sViewsWithIds.put(R.id.zone_spinner_layout, 5);
        sViewsWithIds.put(R.id.zone_spinner, 6);
        sViewsWithIds.put(R.id.arrow_btn, 7);
        sViewsWithIds.put(R.id.hidden_view, 8);
        sViewsWithIds.put(R.id.incharge_number_layout,9 );
        sViewsWithIds.put(R.id.incharge_phone_number_et, 10);
        sViewsWithIds.put(R.id.officer_number_layout, 11);
        sViewsWithIds.put(R.id.officer_phone_number_et, 12);
        sViewsWithIds.put(R.id.dealer_number_layout, 13);
        sViewsWithIds.put(R.id.dealer_phone_number_et, 14);
        sViewsWithIds.put(R.id.sr_number_layout, 15);
        sViewsWithIds.put(R.id.sr_phone_number_et, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.start_gl, 18);
        sViewsWithIds.put(R.id.end_gl, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.image_view, 21);
        sViewsWithIds.put(R.id.fab_check_in_btn, 22);
    }
    /**
     * Starting at -1 makes hasPendingBindings() report pending changes even before invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public CheckInLayoutBindingImpl(DataBindingComponent bindingComponent,View root) {
        // 23 is the array length: the root in slot 0 plus the 22 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CheckInLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound. Slot 0, the root, is passed as
        // rootLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // rootLayout is the inherited public field, so unlike the other Impl classes no private
        // root field is kept. The tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because it sets the flag and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written while holding the lock on this, in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // One bit is enough, since the whole layout has a single thing to rebind.
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling the rebind never happens while this is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers both the initial -1 and the 0x1 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding consists only of clearing the flag.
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
        // Always false, so no observable change can mark this binding dirty.
        return false;
    }
}
