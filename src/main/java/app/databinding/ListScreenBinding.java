package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with toolbar, title, refresh, progress, and separate empty and content
 * groups.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView emptySubtitleText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Two Groups (empty, content) and three TextViews (empty, empty subtitle, title) share types,
     * so only argument order keeps them apart. Subclasses must follow this sequence exactly.
     */
    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Group emptyGroup
            , android.widget.ImageView emptyIcon
            , android.widget.TextView emptyText
            , android.widget.TextView emptySubtitleText
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.constraintlayout.widget.Group contentGroup
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , android.widget.TextView titleText
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyGroup = emptyGroup;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.emptySubtitleText = emptySubtitleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentGroup = contentGroup;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
