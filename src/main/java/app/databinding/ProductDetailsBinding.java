/*
 * Finds the product details views, hands sixteen of them to ProductDetailsBaseBinding and keeps
 * the CardView root in a private field; there are no data variables to bind. mapBindings fills a
 * seventeen-slot array, with the root in slot 0 and the id map putting the other views in slots 1
 * to 16, in receiver id, product, purchase time and price row order. The private constructor casts
 * each slot into the base's parameter order, clears the root's tag, attaches the binding and marks
 * it dirty. After that, only a dirty flag changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import galrerel.teletalkretailerapp.R;

public class ProductDetailsBinding extends ProductDetailsBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots run from 1 to 16, with 0 left for the root, so the size passed to mapBindings below is
     * 17. Adding a view needs a new slot here, a larger size and a matching cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.middle_guideline, 1);
        sViewsWithIds.put(R.id.title_receiver_id_tv, 2);
        sViewsWithIds.put(R.id.receiver_id_tv, 3);
        sViewsWithIds.put(R.id.receiver_id_barrier, 4);
        sViewsWithIds.put(R.id.receiver_id_view, 5);
        sViewsWithIds.put(R.id.title_product_tv, 6);
        sViewsWithIds.put(R.id.product_tv, 7);
        sViewsWithIds.put(R.id.product_barrier, 8);
        sViewsWithIds.put(R.id.product_view, 9);
        sViewsWithIds.put(R.id.title_purchase_time_tv, 10);
        sViewsWithIds.put(R.id.purchase_time_tv, 11);
        sViewsWithIds.put(R.id.purchase_time_barrier, 12);
        sViewsWithIds.put(R.id.purchase_time_view, 13);
        sViewsWithIds.put(R.id.title_product_price_tv, 14);
        sViewsWithIds.put(R.id.product_price_tv, 15);
        sViewsWithIds.put(R.id.product_price_barrier, 16);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @NonNull
    private final CardView rootCardView;

    private long mDirtyFlags = -1;
    public ProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the slot the id map gives. For example, the product row's Barrier
        // is slot 8 and its View is slot 9, and these go in the second and sixth argument
        // positions.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Barrier) bindings[8]
            , (Barrier) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (Barrier) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[13]
            , (Barrier) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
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
