/*
 * Gives code typed access to the commission screen's views. A subclass resolves each view and
 * passes it to the constructor, which first runs the ViewDataBinding constructor and then stores
 * every view in a public final field. Callers read the fields directly instead of looking views up
 * by id. The class holds no logic of its own, so it works only if the subclass passes each view in
 * the parameter position of the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the commission summary views: toolbar, refresh layout, list, progress bar, empty state,
 * and the date and total-commission texts aligned by a barrier. All are final and set once.
 */
public abstract class ActivityCommissionBinding extends ViewDataBinding {

    /**
     * Declared as plain View, so only View methods are available here; a caller needing a narrower
     * type must cast.
     */
    public final View bottomView;
    public final ConstraintLayout rootLayout;
    /**
     * A Barrier sits at the outermost edge of the views it references, so views constrained to it
     * follow whichever of those reaches furthest.
     */
    public final Barrier dateTotalCommissionBarrier;
    public final TextView dateTextView;
    /**
     * A Guideline is a fixed line for other views to constrain to; it draws nothing itself.
     */
    public final Guideline middleGuideline;
    /**
     * Hiding or showing a Group applies to every view it references, so this group switches the
     * whole empty state at once.
     */
    public final Group noDataFoundGroup;
    public final ImageView noDataFoundImageView;
    public final TextView noDataFoundTextView;
    /**
     * Only held here; nothing in this class shows or hides it, so its visibility is up to the
     * caller.
     */
    public final ProgressBar progressBar;
    /**
     * Only the view is held; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView totalCommissionTextView;
    /**
     * A second Group, separate from noDataFoundGroup; the two are toggled independently.
     */
    public final Group tvBottomViewGroup;

    /**
     * rootLayout is the second parameter, after bottomView. ActivationSummaryBinding does not
     * extend this class, so its argument order does not carry over.
     */
    protected ActivityCommissionBinding(Object bindingComponent, View root, int localFieldCount,
                                               View bottomView,
                                               ConstraintLayout rootLayout,
                                               Barrier dateTotalCommissionBarrier,
                                               TextView dateTextView,
                                               Guideline middleGuideline,
                                               Group noDataFoundGroup,
                                               ImageView noDataFoundImageView,
                                               TextView noDataFoundTextView,
                                               ProgressBar progressBar,
                                               RecyclerView recyclerView,
                                               SwipeRefreshLayout swipeRefreshLayout,
                                               Toolbar toolbar,
                                               TextView totalCommissionTextView,
                                               Group tvBottomViewGroup) {

        // localFieldCount is the number of observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        // These assignments run after super returns, so any code reached from the ViewDataBinding
        // constructor still sees every field here as null.
        this.bottomView = bottomView;
        this.rootLayout = rootLayout;
        this.dateTotalCommissionBarrier = dateTotalCommissionBarrier;
        this.dateTextView = dateTextView;
        this.middleGuideline = middleGuideline;
        this.noDataFoundGroup = noDataFoundGroup;
        this.noDataFoundImageView = noDataFoundImageView;
        this.noDataFoundTextView = noDataFoundTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.totalCommissionTextView = totalCommissionTextView;
        this.tvBottomViewGroup = tvBottomViewGroup;
    }
}
