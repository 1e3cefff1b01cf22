/*
 * Gives a store profile screen typed public handles to its views: the refresh layout and progress
 * bar, the floating action button, the store image, the name and location rows with their icons
 * and titles, and the guidelines that frame them. A subclass locates these views in the inflated
 * tree and passes them to the protected constructor. That constructor forwards the first three
 * arguments to ViewDataBinding and stores the rest in final fields that never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AbstractStoreProfileBinding extends ViewDataBinding {

    public final Guideline endGuideline;
    public final FloatingActionButton fabButton;
    public final View lineView;
    public final Guideline profileImageGuideline;
    public final ProgressBar progressBar;
    public final Guideline startGuideline;
    public final ImageView storeIconImageView;
    public final TextView storeInformationTextView;
    public final AppCompatImageView storeImageView;
    public final ImageView storeLocationIconImageView;
    public final TextView storeLocationTitleTextView;
    public final TextView storeLocationTextView;
    public final TextView storeNameTitleTextView;
    public final TextView storeNameTextView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView updateInformationTextView;

    /**
     * Several parameters share a type (six TextViews, three Guidelines, two ImageViews), so a
     * subclass that swaps two of them still type-checks; StoreProfileBinding must pass each view
     * in its matching slot.
     */
    protected AbstractStoreProfileBinding(Object bindingComponent, View root, int localFieldCount,
                                          Guideline endGuideline, FloatingActionButton fabButton, View lineView, Guideline profileImageGuideline,
                                          ProgressBar progressBar, Guideline startGuideline, ImageView storeIconImageView, TextView storeInformationTextView,
                                          AppCompatImageView storeImageView, ImageView storeLocationIconImageView, TextView storeLocationTitleTextView,
                                          TextView storeLocationTextView, TextView storeNameTitleTextView, TextView storeNameTextView,
                                          SwipeRefreshLayout swipeRefreshLayout, TextView updateInformationTextView) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the store
        // profile subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.fabButton = fabButton;
        this.lineView = lineView;
        this.profileImageGuideline = profileImageGuideline;
        this.progressBar = progressBar;
        this.startGuideline = startGuideline;
        this.storeIconImageView = storeIconImageView;
        this.storeInformationTextView = storeInformationTextView;
        this.storeImageView = storeImageView;
        this.storeLocationIconImageView = storeLocationIconImageView;
        this.storeLocationTitleTextView = storeLocationTitleTextView;
        this.storeLocationTextView = storeLocationTextView;
        this.storeNameTitleTextView = storeNameTitleTextView;
        this.storeNameTextView = storeNameTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.updateInformationTextView = updateInformationTextView;
    }

}
