/*
 * Binds a requisition detail card, a CardView at slot 0, to ProductCardBaseBinding's fields. The
 * static block maps 32 ids to slots 1 to 32: a shared middle guideline at slot 1, then for each
 * row a title text, a value text, a barrier and a divider view. The status row has no divider.
 * mapBindings fills a 33-slot array from those ids, and the private constructor casts each slot
 * into one of the parent's 33 parameters. No variables or observable fields exist, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class RequisitionDetailBinding extends ProductCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each row's slots are consecutive: a row whose title is at slot n has its value at n+1,
     * barrier at n+2 and view at n+3, for example dealer at 14 to 17.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.middle_guideline, 1);
        sViewIds.put(R.id.title_requisition_id_tv, 2);
        sViewIds.put(R.id.requisition_id_tv, 3);
        sViewIds.put(R.id.id_barrier, 4);
        sViewIds.put(R.id.id_view, 5);
        sViewIds.put(R.id.title_retailer_tv, 6);
        sViewIds.put(R.id.retailer_tv, 7);
        sViewIds.put(R.id.retailer_barrier, 8);
        sViewIds.put(R.id.retailer_view, 9);
        sViewIds.put(R.id.title_sr_tv, 10);
        sViewIds.put(R.id.sr_tv, 11);
        sViewIds.put(R.id.sr_barrier, 12);
        sViewIds.put(R.id.sr_view,13);
        sViewIds.put(R.id.title_dealer_tv,14);
        sViewIds.put(R.id.dealer_tv,15);
        sViewIds.put(R.id.dealer_barrier,16);
        sViewIds.put(R.id.dealer_view,17);
        sViewIds.put(R.id.title_product_tv,18);
        sViewIds.put(R.id.product_tv,19);
        sViewIds.put(R.id.product_barrier,20);
        sViewIds.put(R.id.product_view,21);
        sViewIds.put(R.id.title_quantity_tv,22);
        sViewIds.put(R.id.quantity_tv,23);
        sViewIds.put(R.id.quantity_barrier,24);
        sViewIds.put(R.id.quantity_view,25);
        sViewIds.put(R.id.title_requisition_date_tv,26);
        sViewIds.put(R.id.requisition_date_tv,27);
        sViewIds.put(R.id.requisition_date_barrier,28);
        sViewIds.put(R.id.requisition_date_view,29);
        sViewIds.put(R.id.title_status_tv,30);
        sViewIds.put(R.id.status_tv,31);
        sViewIds.put(R.id.status_barrier,32);
    }
    // variables
    private long mDirtyFlags = -1L;

    public RequisitionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the highest slot, 32 (status_barrier), plus one, with slot 0 taken by the card
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewIds));
    }

    private RequisitionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, which group by row rather than by slot. The
        // dealer barrier, value and view (16, 15, 17) come first, and the title texts (14, 18, 22,
        // 26, 2, 6, 10, 30) come last. Two Barriers or two TextViews swapped here would still
        // type-check.
        super(bindingComponent, root, 0,
                (Barrier) bindings[16],
                (TextView) bindings[15],
                (View) bindings[17],
                (Barrier) bindings[4],
                (View) bindings[5],
                (Guideline) bindings[1],
                (Barrier) bindings[20],
                (CardView) bindings[0],
                (TextView) bindings[19],
                (View) bindings[21],
                (Barrier) bindings[24],
                (TextView) bindings[23],
                (View) bindings[25],
                (Barrier) bindings[28],
                (TextView) bindings[27],
                (View) bindings[29],
                (TextView) bindings[3],
                (Barrier) bindings[8],
                (TextView) bindings[7],
                (View) bindings[9],
                (Barrier) bindings[12],
                (TextView) bindings[11],
                (View) bindings[13],
                (Barrier) bindings[32],
                (TextView) bindings[31],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (TextView) bindings[22],
                (TextView) bindings[26],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[30]);
        // cardView is the slot-0 root set by the parent; its tag is cleared, then setRootTag links
        // root to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set the bit before calling requestRebind(), so hasPendingBindings() already reports pending work during that
            // call.
            mDirtyFlags = 0x1L;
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
        // Returns false because 0 fields are tracked, so no observable change can mark the card
        // dirty.
        return false;
    }
}
