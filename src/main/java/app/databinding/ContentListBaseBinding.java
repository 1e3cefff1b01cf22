/*
 * Keeps fourteen view references that a subclass finds in the inflated layout and passes to the
 * protected constructor, which only stores them. The class reads or changes no view itself.
 * Callers work with the views through the public fields, and only the order of the constructor
 * arguments ties each field to its view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of a list screen with a date and total header, an empty state, pull-to-refresh
 * and a progress bar. Every field is set once and is non-null afterwards.
 */
public abstract class ContentListBaseBinding extends ViewDataBinding {
    /**
     * bottomView is typed as a plain View, so only View methods can be called on it without a
     * cast.
     */
    @NonNull
    public final View bottomView;

    /**
     * dateTotalActivationBarrier and middleGuideline are ConstraintLayout helpers that draw
     * nothing. A Barrier sits at the far edge of the views it references and moves when they
     * resize; a Guideline keeps a fixed position. Views constrained to either one follow it.
     */
    @NonNull
    public final Barrier dateTotalActivationBarrier;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final Guideline middleGuideline;

    /**
     * emptyGroup and tvBottomViewGroup are ConstraintLayout Groups, so a visibility change on one
     * applies to every view it references.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalActivationTextView;

    @NonNull
    public final Group tvBottomViewGroup;

    /**
     * Several parameters share a type (three TextViews and two Groups), so passing two of them in
     * swapped order still compiles but stores the wrong view in a field. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected ContentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, Barrier dateTotalActivationBarrier, TextView dateTextView, Guideline middleGuideline, Group emptyGroup, ImageView emptyImage, TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView totalActivationTextView, Group tvBottomViewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.dateTotalActivationBarrier = dateTotalActivationBarrier;
        this.dateTextView = dateTextView;
        this.middleGuideline = middleGuideline;
        this.emptyGroup = emptyGroup;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.totalActivationTextView = totalActivationTextView;
        this.tvBottomViewGroup = tvBottomViewGroup;
    }
}
