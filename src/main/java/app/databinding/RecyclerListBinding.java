/*
 * Base holding final typed references to a refreshable list screen's views. They are a no-history
 * group with its icon and text, a progress bar, the list, a history-available text and the root
 * layout. A subclass such as HistoryListBinding supplies each one once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group noHistoryGroup;
    @NonNull
    public final android.widget.ImageView noHistoryIcon;
    @NonNull
    public final android.widget.TextView noHistoryText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView historyAvailableText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * noHistoryText and historyAvailableText are both TextView, so only position separates them;
     * HistoryListBinding passes slot 4 then slot 6. The remaining parameter types are unrelated to
     * each other.
     */
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Group noHistoryGroup
            , android.widget.ImageView noHistoryIcon
            , android.widget.TextView noHistoryText
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , android.widget.TextView historyAvailableText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Fields are set in parameter order right after the superclass call and are never
        // reassigned.
        super(bindingComponent, root, localFieldCount);
        this.noHistoryGroup = noHistoryGroup;
        this.noHistoryIcon = noHistoryIcon;
        this.noHistoryText = noHistoryText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.historyAvailableText = historyAvailableText;
        this.rootLayout = rootLayout;
    }
}
