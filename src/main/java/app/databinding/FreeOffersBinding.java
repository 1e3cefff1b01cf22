/*
 * Declares the views of a free-offers layout: a toolbar, a swipe-refresh layout, a recycler view,
 * a progress bar, two points text views, and an icon, text and Group named for the no-offer case.
 * The class is abstract and its constructor is protected, so instances come only from a subclass
 * that finds these views and passes them in. FreeOffersBindingImpl in this package is such a
 * subclass. Each field is final and set once, so callers read the views straight from the fields
 * instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FreeOffersBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final Group noOfferFoundGroup;
    public final androidx.appcompat.widget.AppCompatImageView noOfferFoundIcon;
    public final androidx.appcompat.widget.AppCompatTextView noOfferFoundTv;
    public final androidx.appcompat.widget.AppCompatTextView pointsAvailableTv;
    public final androidx.appcompat.widget.AppCompatTextView pointsTv;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each view must already be found and cast by the caller, because this constructor only stores
     * what it is given.
     */
    protected FreeOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , Group noOfferFoundGroup
        , androidx.appcompat.widget.AppCompatImageView noOfferFoundIcon
        , androidx.appcompat.widget.AppCompatTextView noOfferFoundTv
        , androidx.appcompat.widget.AppCompatTextView pointsAvailableTv
        , androidx.appcompat.widget.AppCompatTextView pointsTv
        , ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The binding component, the root and the count of observed local fields go to
        // ViewDataBinding first, before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
		this.noOfferFoundGroup = noOfferFoundGroup;
		this.noOfferFoundIcon = noOfferFoundIcon;
		this.noOfferFoundTv = noOfferFoundTv;
		this.pointsAvailableTv = pointsAvailableTv;
		this.pointsTv = pointsTv;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.toolbar = toolbar;
    }

}
