/*
 * Groups the card's views into eight rows (dealer, id, product, quantity, requisition date,
 * retailer, sr and status). Each row has a title TextView, a value TextView and a Barrier, and
 * every row except status also has a plain View. A Guideline and the CardView complete the set. A
 * subclass finds the views in the inflated layout and passes them to the protected constructor,
 * which stores them in public final fields; the class reads or changes no view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a product card. Every field is set once and is non-null afterwards.
 */
public abstract class ProductCardBaseBinding extends ViewDataBinding {
    /**
     * Each Barrier is a ConstraintLayout helper that draws nothing and sits at the far edge of the
     * views it references, so views constrained to it move when a referenced view changes size.
     */
    @NonNull
    public final Barrier dealerBarrier;

    @NonNull
    public final TextView dealerTv;

    /**
     * The rows' View fields are plain Views, and the status row has none, so code that walks over
     * the rows must handle status separately.
     */
    @NonNull
    public final View dealerView;

    /**
     * The id row's value is requisitionIdTv, which is declared further down rather than next to
     * idBarrier and idView.
     */
    @NonNull
    public final Barrier idBarrier;

    @NonNull
    public final View idView;

    /**
     * A Guideline draws nothing and keeps a fixed position, so every view constrained to it shares
     * that one edge.
     */
    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final Barrier productBarrier;

    /**
     * cardView sits between productBarrier and productTv in both the field list and the
     * constructor parameters, so its argument must go in exactly that position.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView productTv;

    @NonNull
    public final View productView;

    @NonNull
    public final Barrier quantityBarrier;

    @NonNull
    public final TextView quantityTv;

    @NonNull
    public final View quantityView;

    @NonNull
    public final Barrier requisitionDateBarrier;

    @NonNull
    public final TextView requisitionDateTv;

    @NonNull
    public final View requisitionDateView;

    @NonNull
    public final TextView requisitionIdTv;

    @NonNull
    public final Barrier retailerBarrier;

    @NonNull
    public final TextView retailerTv;

    @NonNull
    public final View retailerView;

    @NonNull
    public final Barrier srBarrier;

    @NonNull
    public final TextView srTv;

    @NonNull
    public final View srView;

    @NonNull
    public final Barrier statusBarrier;

    @NonNull
    public final TextView statusTv;

    /**
     * titleDealerTv to titleStatusTv are plain TextViews with no Barrier or View of their own.
     */
    @NonNull
    public final TextView titleDealerTv;

    @NonNull
    public final TextView titleProductTv;

    @NonNull
    public final TextView titleQuantityTv;

    @NonNull
    public final TextView titleRequisitionDateTv;

    @NonNull
    public final TextView titleRequisitionIdTv;

    @NonNull
    public final TextView titleRetailerTv;

    @NonNull
    public final TextView titleSrTv;

    @NonNull
    public final TextView titleStatusTv;

    /**
     * The thirty-three views come in a fixed parameter order, the order of their view ids. Many
     * neighbouring parameters share a type, so a swapped argument still compiles.
     */
    protected ProductCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier dealerBarrier, TextView dealerTv, View dealerView, Barrier idBarrier, View idView, Guideline middleGuideline, Barrier productBarrier, CardView cardView, TextView productTv, View productView, Barrier quantityBarrier, TextView quantityTv, View quantityView, Barrier requisitionDateBarrier, TextView requisitionDateTv, View requisitionDateView, TextView requisitionIdTv, Barrier retailerBarrier, TextView retailerTv, View retailerView, Barrier srBarrier, TextView srTv, View srView, Barrier statusBarrier, TextView statusTv, TextView titleDealerTv, TextView titleProductTv, TextView titleQuantityTv, TextView titleRequisitionDateTv, TextView titleRequisitionIdTv, TextView titleRetailerTv, TextView titleSrTv, TextView titleStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name; because the fields are final,
        // this constructor is the only place they can be set.
        this.dealerBarrier = dealerBarrier;
        this.dealerTv = dealerTv;
        this.dealerView = dealerView;
        this.idBarrier = idBarrier;
        this.idView = idView;
        this.middleGuideline = middleGuideline;
        this.productBarrier = productBarrier;
        this.cardView = cardView;
        this.productTv = productTv;
        this.productView = productView;
        this.quantityBarrier = quantityBarrier;
        this.quantityTv = quantityTv;
        this.quantityView = quantityView;
        this.requisitionDateBarrier = requisitionDateBarrier;
        this.requisitionDateTv = requisitionDateTv;
        this.requisitionDateView = requisitionDateView;
        this.requisitionIdTv = requisitionIdTv;
        this.retailerBarrier = retailerBarrier;
        this.retailerTv = retailerTv;
        this.retailerView = retailerView;
        this.srBarrier = srBarrier;
        this.srTv = srTv;
        this.srView = srView;
        this.statusBarrier = statusBarrier;
        this.statusTv = statusTv;
        this.titleDealerTv = titleDealerTv;
        this.titleProductTv = titleProductTv;
        this.titleQuantityTv = titleQuantityTv;
        this.titleRequisitionDateTv = titleRequisitionDateTv;
        this.titleRequisitionIdTv = titleRequisitionIdTv;
        this.titleRetailerTv = titleRetailerTv;
        this.titleSrTv = titleSrTv;
        this.titleStatusTv = titleStatusTv;
    }
}
