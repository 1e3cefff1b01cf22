/*
 * Holds typed references to the views of a product history list: an empty-state group and image,
 * two TextViews, the root ConstraintLayout, a progress bar, the list and its pull-to-refresh
 * wrapper. The constructor is protected, so a subclass must map these views and pass them in.
 * After that the fields never change.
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

/**
 * Holds the views of a product history list with an empty state, pull-to-refresh and a progress
 * bar. Every field is set once and is non-null afterwards.
 */
public abstract class FragmentProductHistoryBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group shows or hides all the views it references in one call, so
     * empty-state visibility can be switched through this field.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView noHistoryFoundTv;

    @NonNull
    public final TextView productHistoryAvailableTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * noHistoryFoundTv and productHistoryAvailableTv are adjacent TextViews, so swapping them at
     * the call site still compiles.
     */
    protected FragmentProductHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ImageView emptyImage, TextView noHistoryFoundTv, TextView productHistoryAvailableTv, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The base class is set up before any field is stored, so nothing it runs during
        // construction can see these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        this.emptyImage = emptyImage;
        this.noHistoryFoundTv = noHistoryFoundTv;
        this.productHistoryAvailableTv = productHistoryAvailableTv;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
