/*
 * Keeps final typed references to a list screen's views. They are assigned once in the constructor
 * and not changed afterwards. Subclasses supply every view, and this class only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with toolbar, title, refresh, progress, and separate empty and filter
 * groups.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to each view it references, so toggling this
     * field is enough to show or hide that whole set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView productRequisitionHistoryAvailableTv;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Works like emptyGroup but is a separate object, so the visibility of the views it references
     * is set on this field, not on emptyGroup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group requisitionHistoryFilterGroup;
    /**
     * Separate from the root View handed to the superclass; nothing here checks that they are the
     * same view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView titleFilterTv;
    /**
     * The toolbar comes last among the fields, the parameters and the assignments alike, and a new
     * view should keep those three orders aligned.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Two Groups (empty, filter) and three TextViews (empty, history title, filter) share types,
     * so only argument order keeps them apart. Subclasses must follow this sequence exactly.
     */
    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Group emptyGroup
            , android.widget.ImageView emptyIcon
            , android.widget.TextView emptyText
            , android.widget.TextView productRequisitionHistoryAvailableTv
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.constraintlayout.widget.Group requisitionHistoryFilterGroup
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , android.widget.TextView titleFilterTv
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Stores each argument as given, with no null check, so a subclass must pass every view.
        super(bindingComponent, root, localFieldCount);
        this.emptyGroup = emptyGroup;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.productRequisitionHistoryAvailableTv = productRequisitionHistoryAvailableTv;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.requisitionHistoryFilterGroup = requisitionHistoryFilterGroup;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleFilterTv = titleFilterTv;
        this.toolbar = toolbar;
    }
}
