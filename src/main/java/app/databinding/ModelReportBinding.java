package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card with eight icon and text rows and nine guidelines. Every reference is final and set
 * once in the constructor. No subclass is needed to read them, since all fields are public.
 */
public abstract class ModelReportBinding extends ViewDataBinding {

    public final Guideline firstGuideline;
    public final AppCompatImageView firstIconImageView;
    public final AppCompatTextView firstTextView;
    public final Guideline secondGuideline;
    public final AppCompatImageView secondIconImageView;
    public final AppCompatTextView secondTextView;
    /**
     * The third row declares its text before its icon, unlike the other rows. The constructor
     * keeps this same order.
     */
    public final Guideline thirdGuideline;
    public final AppCompatTextView thirdTextView;
    public final AppCompatImageView thirdIconImageView;
    /**
     * The fourth and fifth guidelines are declared back to back. From here on, each row's
     * guideline number runs one ahead of its icon and text, e.g. sixthGuideline sits with the
     * fifth icon and text.
     */
    public final Guideline fourthGuideline;
    public final Guideline fifthGuideline;
    public final AppCompatImageView fourthIconImageView;
    public final AppCompatTextView fourthTextView;
    public final Guideline sixthGuideline;
    public final AppCompatImageView fifthIconImageView;
    public final AppCompatTextView fifthTextView;
    public final Guideline seventhGuideline;
    public final AppCompatImageView sixthIconImageView;
    public final AppCompatTextView sixthTextView;
    public final Guideline eighthGuideline;
    public final AppCompatImageView seventhIconImageView;
    public final AppCompatTextView seventhTextView;
    /**
     * rootLayout sits late in the list, not first, so it is easy to misplace when adding views.
     */
    public final ConstraintLayout rootLayout;
    public final Guideline ninthGuideline;
    public final AppCompatImageView eighthIconImageView;
    public final AppCompatTextView eighthTextView;

    /**
     * The parameter order follows the field declarations, not the ordinal names: thirdTextView
     * precedes thirdIconImageView, and fifthGuideline precedes fourthIconImageView. Same-typed
     * neighbours compile silently if swapped, so match each argument by position.
     */
    protected ModelReportBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             Guideline firstGuideline,
                                             AppCompatImageView firstIconImageView,
                                             AppCompatTextView firstTextView,
                                             Guideline secondGuideline,
                                             AppCompatImageView secondIconImageView,
                                             AppCompatTextView secondTextView,
                                             Guideline thirdGuideline,
                                             AppCompatTextView thirdTextView,
                                             AppCompatImageView thirdIconImageView,
                                             Guideline fourthGuideline,
                                             Guideline fifthGuideline,
                                             AppCompatImageView fourthIconImageView,
                                             AppCompatTextView fourthTextView,
                                             Guideline sixthGuideline,
                                             AppCompatImageView fifthIconImageView,
                                             AppCompatTextView fifthTextView,
                                             Guideline seventhGuideline,
                                             AppCompatImageView sixthIconImageView,
                                             AppCompatTextView sixthTextView,
                                             Guideline eighthGuideline,
                                             AppCompatImageView seventhIconImageView,
                                             AppCompatTextView seventhTextView,
                                             ConstraintLayout rootLayout,
                                             Guideline ninthGuideline,
                                             AppCompatImageView eighthIconImageView,
                                             AppCompatTextView eighthTextView) {
        // localFieldCount is the number of observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstGuideline = firstGuideline;
        this.firstIconImageView = firstIconImageView;
        this.firstTextView = firstTextView;
        this.secondGuideline = secondGuideline;
        this.secondIconImageView = secondIconImageView;
        this.secondTextView = secondTextView;
        this.thirdGuideline = thirdGuideline;
        this.thirdTextView = thirdTextView;
        this.thirdIconImageView = thirdIconImageView;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.fourthIconImageView = fourthIconImageView;
        this.fourthTextView = fourthTextView;
        this.sixthGuideline = sixthGuideline;
        this.fifthIconImageView = fifthIconImageView;
        this.fifthTextView = fifthTextView;
        this.seventhGuideline = seventhGuideline;
        this.sixthIconImageView = sixthIconImageView;
        this.sixthTextView = sixthTextView;
        this.eighthGuideline = eighthGuideline;
        this.seventhIconImageView = seventhIconImageView;
        this.seventhTextView = seventhTextView;
        this.rootLayout = rootLayout;
        this.ninthGuideline = ninthGuideline;
        this.eighthIconImageView = eighthIconImageView;
        this.eighthTextView = eighthTextView;
    }

}
