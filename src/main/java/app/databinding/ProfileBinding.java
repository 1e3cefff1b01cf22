package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a profile screen with a card, an image, an action button and eight text views. All
 * fields are final and are set once in the constructor.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthText;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sixthText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seventhText;

    /**
     * Eight AppCompatTextView and three Guideline parameters share types. A subclass passing them
     * out of order compiles and casts fine but fills the wrong fields. The guidelines arrive as
     * top, bottom, and then middle much later, after secondText and thirdText. Keep the exact
     * sequence of this list.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView nameText
            , com.google.android.material.card.MaterialCardView cardView
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , com.google.android.material.button.MaterialButton actionButton
            , androidx.constraintlayout.widget.Guideline topGuideline
            , androidx.constraintlayout.widget.Guideline bottomGuideline
            , androidx.appcompat.widget.AppCompatTextView firstText
            , androidx.appcompat.widget.AppCompatTextView secondText
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , androidx.appcompat.widget.AppCompatTextView thirdText
            , androidx.constraintlayout.widget.Guideline middleGuideline
            , androidx.appcompat.widget.AppCompatTextView fourthText
            , android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.AppCompatTextView fifthText
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , androidx.appcompat.widget.AppCompatTextView sixthText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView seventhText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.firstText = firstText;
        this.secondText = secondText;
        this.iconImage = iconImage;
        this.thirdText = thirdText;
        this.middleGuideline = middleGuideline;
        this.fourthText = fourthText;
        this.progressBar = progressBar;
        this.fifthText = fifthText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.sixthText = sixthText;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.seventhText = seventhText;
    }
}
