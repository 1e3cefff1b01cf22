/*
 * Stores seven views of an offer list that has no toolbar: a root ConstraintLayout, a
 * SwipeRefreshLayout, a ProgressBar, a RecyclerView and a no-offer state made of an image, a text
 * and a Group. A subclass finds them and passes them to the protected constructor, which keeps
 * each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class OfferListBaseBinding extends ViewDataBinding {
    @NonNull
    public final Group noOfferFoundGroup;

    @NonNull
    public final ImageView noOfferFoundIv;

    @NonNull
    public final TextView noOfferFoundTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments must follow this declared order, not the order of the views in the layout;
     * OfferListBinding passes slots 5, 3, 4, 0, 2, 6 and 1 in that sequence.
     */
    protected OfferListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Group noOfferFoundGroup, ImageView noOfferFoundIv, TextView noOfferFoundTv, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noOfferFoundGroup = noOfferFoundGroup;
        this.noOfferFoundIv = noOfferFoundIv;
        this.noOfferFoundTv = noOfferFoundTv;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
