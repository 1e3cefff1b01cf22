/*
 * Holds final typed references to nineteen views of a profile screen. Among them are a card with a
 * CircleImageView, eight AppCompat texts, three guidelines, an action button, a refresh layout, a
 * progress bar and a toolbar. A subclass passes each view through the constructor, which assigns
 * every field exactly once, and callers read the fields directly afterwards. Field declarations,
 * constructor parameters and assignments all follow one order, so a new view belongs at the same
 * place in all three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardPointsTv;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * The only field typed from the circle image view library, so a subclass must pass a view of
     * exactly that class in this slot.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    /**
     * Guidelines only position other views in a ConstraintLayout and draw nothing, yet they are
     * kept here like the visible views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline imageGl;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNumberTv;
    /**
     * Unlike profileImage, this is an AppCompatImageView, and neither type can stand in for the
     * other, so swapping the two image slots fails to compile.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsAvailableTv;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline pointsGl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsTv;
    /**
     * The only field with a platform widget type; every other view type comes from AndroidX,
     * Material or the circle image view library.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardTypeTv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView takeFreeOffersTv;
    /**
     * Stored apart from the root View given to the superclass; nothing here checks that both are
     * the same view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userTypeTv;

    /**
     * Eight AppCompatTextView and three Guideline parameters share types. A subclass passing them
     * out of order compiles and casts fine but fills the wrong fields. The guidelines arrive as
     * imageGl, middleGl, and then pointsGl much later, after phoneNumberTv and pointsAvailableTv.
     * Keep the exact sequence of this list.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView cardPointsTv
            , com.google.android.material.card.MaterialCardView cardView
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , com.google.android.material.button.MaterialButton actionButton
            , androidx.constraintlayout.widget.Guideline imageGl
            , androidx.constraintlayout.widget.Guideline middleGl
            , androidx.appcompat.widget.AppCompatTextView nameTv
            , androidx.appcompat.widget.AppCompatTextView phoneNumberTv
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , androidx.appcompat.widget.AppCompatTextView pointsAvailableTv
            , androidx.constraintlayout.widget.Guideline pointsGl
            , androidx.appcompat.widget.AppCompatTextView pointsTv
            , android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.AppCompatTextView rewardTypeTv
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , androidx.appcompat.widget.AppCompatTextView takeFreeOffersTv
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView userTypeTv
    ) {
        // Assignments run in the same order as the parameters, one per field, as the final
        // modifiers require.
        super(bindingComponent, root, localFieldCount);
        this.cardPointsTv = cardPointsTv;
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.imageGl = imageGl;
        this.middleGl = middleGl;
        this.nameTv = nameTv;
        this.phoneNumberTv = phoneNumberTv;
        this.iconImage = iconImage;
        this.pointsAvailableTv = pointsAvailableTv;
        this.pointsGl = pointsGl;
        this.pointsTv = pointsTv;
        this.progressBar = progressBar;
        this.rewardTypeTv = rewardTypeTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.takeFreeOffersTv = takeFreeOffersTv;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.userTypeTv = userTypeTv;
    }
}
