package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a product card. Fields are named by position, from first to eighteenth, not
 * by content, so the layout decides what each one shows. Every field is set once and is non-null
 * afterwards.
 */
public abstract class ProductCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final Barrier firstBarrier;

    @NonNull
    public final TextView firstText;

    /**
     * The plain View fields hold no text; like the Barriers, they serve only the layout.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final Barrier secondBarrier;

    @NonNull
    public final View secondView;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final Barrier thirdBarrier;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View fourthView;

    @NonNull
    public final Barrier fifthBarrier;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final View fifthView;

    @NonNull
    public final Barrier sixthBarrier;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final View sixthView;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final Barrier seventhBarrier;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final View eighthView;

    @NonNull
    public final Barrier ninthBarrier;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final View ninthView;

    @NonNull
    public final Barrier tenthBarrier;

    @NonNull
    public final TextView tenthText;

    /**
     * eleventhText to eighteenthText are plain TextViews with no Barrier or View of their own.
     */
    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final TextView thirteenthText;

    @NonNull
    public final TextView fourteenthText;

    @NonNull
    public final TextView fifteenthText;

    @NonNull
    public final TextView sixteenthText;

    @NonNull
    public final TextView seventeenthText;

    @NonNull
    public final TextView eighteenthText;

    /**
     * The thirty-three views come in a fixed parameter order that does not follow the numbering.
     * There is no secondText, no thirdText and no thirdView; seventhText comes before
     * seventhBarrier; and middleGuideline and cardView sit between the numbered groups. Many
     * neighbouring parameters share a type, so a swapped argument still compiles.
     */
    protected ProductCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier firstBarrier, TextView firstText, View firstView, Barrier secondBarrier, View secondView, Guideline middleGuideline, Barrier thirdBarrier, CardView cardView, TextView fourthText, View fourthView, Barrier fifthBarrier, TextView fifthText, View fifthView, Barrier sixthBarrier, TextView sixthText, View sixthView, TextView seventhText, Barrier seventhBarrier, TextView eighthText, View eighthView, Barrier ninthBarrier, TextView ninthText, View ninthView, Barrier tenthBarrier, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText, TextView fifteenthText, TextView sixteenthText, TextView seventeenthText, TextView eighteenthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBarrier = firstBarrier;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondBarrier = secondBarrier;
        this.secondView = secondView;
        this.middleGuideline = middleGuideline;
        this.thirdBarrier = thirdBarrier;
        this.cardView = cardView;
        this.fourthText = fourthText;
        this.fourthView = fourthView;
        this.fifthBarrier = fifthBarrier;
        this.fifthText = fifthText;
        this.fifthView = fifthView;
        this.sixthBarrier = sixthBarrier;
        this.sixthText = sixthText;
        this.sixthView = sixthView;
        this.seventhText = seventhText;
        this.seventhBarrier = seventhBarrier;
        this.eighthText = eighthText;
        this.eighthView = eighthView;
        this.ninthBarrier = ninthBarrier;
        this.ninthText = ninthText;
        this.ninthView = ninthView;
        this.tenthBarrier = tenthBarrier;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
    }
}
