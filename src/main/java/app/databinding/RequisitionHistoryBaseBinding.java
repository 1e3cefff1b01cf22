/*
 * Stores twelve views of a requisition history screen: a toolbar, a pull-to-refresh RecyclerView
 * with its progress bar, and a floating action button. It also holds a no-history state made of an
 * image, a text and a Group, plus two more text views and a second Group named for a filter. A
 * subclass finds them in the inflated layout and passes them to the protected constructor, which
 * keeps each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RequisitionHistoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabBtn;

    /**
     * Both Groups are ConstraintLayout Groups, so one visibility call on either of them applies to
     * every view it references.
     */
    @NonNull
    public final Group noHistoryFoundGroup;

    @NonNull
    public final ImageView noHistoryFoundIv;

    @NonNull
    public final TextView noHistoryFoundTv;

    @NonNull
    public final TextView productRequisitionHistoryAvailableTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Group requisitionHistoryFilterGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleFilterTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the field declaration order. With three TextViews and two Groups among
     * them, swapping same-typed arguments still compiles but binds the wrong views.
     */
    protected RequisitionHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabBtn, Group noHistoryFoundGroup, ImageView noHistoryFoundIv, TextView noHistoryFoundTv, TextView productRequisitionHistoryAvailableTv, ProgressBar progressBar, RecyclerView recyclerView, Group requisitionHistoryFilterGroup, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout, TextView titleFilterTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtn = fabBtn;
        this.noHistoryFoundGroup = noHistoryFoundGroup;
        this.noHistoryFoundIv = noHistoryFoundIv;
        this.noHistoryFoundTv = noHistoryFoundTv;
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
