/*
 * Gives typed handles to the views of a report card: eight text rows, seven row icons plus one
 * extra image, nine guidelines and the root ConstraintLayout. The class is abstract, so a subclass
 * maps these views from the inflated layout and passes them to the protected constructor. That
 * constructor sets up ViewDataBinding first and then stores each view. Rows share a name prefix
 * (date, dealer phone, description, location, name, officer phone, phone, user type), and each has
 * a guideline and a text, plus an icon for all but the description row.
 */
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

    /**
     * Guidelines are invisible ConstraintLayout anchors. They draw nothing and are only exposed,
     * since nothing in this class reads them.
     */
    public final Guideline dateGuideLine;
    public final AppCompatImageView dateIconIv;
    public final AppCompatTextView dateTv;
    public final Guideline dealerPhoneNumberGuideLine;
    public final AppCompatImageView dealerPhoneNumberIconIv;
    public final AppCompatTextView dealerPhoneNumberTv;
    /**
     * The description row has a guideline and a text but no icon of its own, which is why there
     * are seven row icons and not eight.
     */
    public final Guideline descriptionGuideLine;
    public final AppCompatTextView descriptionTv;
    /**
     * imageView matches no row prefix. It is grouped with the icons only by its type, and this
     * class gives it no role.
     */
    public final AppCompatImageView imageView;
    /**
     * locationDateIconGuideLine is a ninth guideline next to locationGuideLine. As adjacent
     * Guideline parameters, the two can be swapped without any compile error.
     */
    public final Guideline locationDateIconGuideLine;
    public final Guideline locationGuideLine;
    public final AppCompatImageView locationIconIv;
    public final AppCompatTextView locationTv;
    public final Guideline nameGuideLine;
    public final AppCompatImageView nameIconIv;
    public final AppCompatTextView nameTv;
    public final Guideline officerPhoneNumberGuideLine;
    public final AppCompatImageView officerPhoneNumberIconIv;
    public final AppCompatTextView officerPhoneNumberTv;
    public final Guideline phoneNumberGuideLine;
    public final AppCompatImageView phoneNumberIconIv;
    /**
     * phoneNumberTv, dealerPhoneNumberTv and officerPhoneNumberTv are three separate rows. Their
     * similar names make a mix-up in the argument list easy, and the compiler will not catch it.
     */
    public final AppCompatTextView phoneNumberTv;
    /**
     * rootLayout sits late in the list, not first, so it is easy to misplace when adding views.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The user type row closes the list. A new row must be placed by the same id order in the
     * fields, the parameters and the assignments, keeping all three in step.
     */
    public final Guideline userTypeGuideLine;
    public final AppCompatImageView userTypeIconIv;
    public final AppCompatTextView userTypeTv;

    /**
     * The parameter order follows the field declarations, which run in view id order. Same-typed
     * neighbours compile silently if swapped, so match each argument by position.
     */
    protected ModelReportBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             Guideline dateGuideLine,
                                             AppCompatImageView dateIconIv,
                                             AppCompatTextView dateTv,
                                             Guideline dealerPhoneNumberGuideLine,
                                             AppCompatImageView dealerPhoneNumberIconIv,
                                             AppCompatTextView dealerPhoneNumberTv,
                                             Guideline descriptionGuideLine,
                                             AppCompatTextView descriptionTv,
                                             AppCompatImageView imageView,
                                             Guideline locationDateIconGuideLine,
                                             Guideline locationGuideLine,
                                             AppCompatImageView locationIconIv,
                                             AppCompatTextView locationTv,
                                             Guideline nameGuideLine,
                                             AppCompatImageView nameIconIv,
                                             AppCompatTextView nameTv,
                                             Guideline officerPhoneNumberGuideLine,
                                             AppCompatImageView officerPhoneNumberIconIv,
                                             AppCompatTextView officerPhoneNumberTv,
                                             Guideline phoneNumberGuideLine,
                                             AppCompatImageView phoneNumberIconIv,
                                             AppCompatTextView phoneNumberTv,
                                             ConstraintLayout rootLayout,
                                             Guideline userTypeGuideLine,
                                             AppCompatImageView userTypeIconIv,
                                             AppCompatTextView userTypeTv) {
        // localFieldCount is the number of observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is copied to the field of the same name in declaration order. Because
        // every field is final, leaving one out fails compilation, but a null argument is stored
        // unchecked.
        this.dateGuideLine = dateGuideLine;
        this.dateIconIv = dateIconIv;
        this.dateTv = dateTv;
        this.dealerPhoneNumberGuideLine = dealerPhoneNumberGuideLine;
        this.dealerPhoneNumberIconIv = dealerPhoneNumberIconIv;
        this.dealerPhoneNumberTv = dealerPhoneNumberTv;
        this.descriptionGuideLine = descriptionGuideLine;
        this.descriptionTv = descriptionTv;
        this.imageView = imageView;
        this.locationDateIconGuideLine = locationDateIconGuideLine;
        this.locationGuideLine = locationGuideLine;
        this.locationIconIv = locationIconIv;
        this.locationTv = locationTv;
        this.nameGuideLine = nameGuideLine;
        this.nameIconIv = nameIconIv;
        this.nameTv = nameTv;
        this.officerPhoneNumberGuideLine = officerPhoneNumberGuideLine;
        this.officerPhoneNumberIconIv = officerPhoneNumberIconIv;
        this.officerPhoneNumberTv = officerPhoneNumberTv;
        this.phoneNumberGuideLine = phoneNumberGuideLine;
        this.phoneNumberIconIv = phoneNumberIconIv;
        this.phoneNumberTv = phoneNumberTv;
        this.rootLayout = rootLayout;
        this.userTypeGuideLine = userTypeGuideLine;
        this.userTypeIconIv = userTypeIconIv;
        this.userTypeTv = userTypeTv;
    }

}
