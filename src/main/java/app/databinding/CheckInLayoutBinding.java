/*
 * Exposes the views of a check-in screen as typed fields. These include a toolbar, a zone spinner
 * and four phone-number inputs, each paired with its TextInputLayout, plus a recycler view, a
 * progress bar and an extended floating action button. The root ConstraintLayout is itself a
 * public field here (rootLayout), so callers can reach the whole tree through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of the check-in layout. Every field is final and is set once in
 * the constructor. The subclass supplies each one from its bindings array.
 */
public abstract class CheckInLayoutBinding extends ViewDataBinding {
  /**
   * An image button placed alongside the zone spinner fields. What it toggles is decided by code
   * that uses this binding.
   */
  public final AppCompatImageButton arrowBtn;

  public final CardView cardView;

  /**
   * A TextInputLayout is the Material wrapper that shows the hint and error for a
   * TextInputEditText. The dealer, in-charge, officer and SR numbers each have such a pair of
   * fields.
   */
  public final TextInputLayout dealerNumberLayout;

  public final TextInputEditText dealerPhoneNumberEt;

  public final Guideline endGl;

  public final ExtendedFloatingActionButton fabCheckInBtn;

  public final ConstraintLayout fixedLayout;

  /**
   * A LinearLayout with its own id. Its visibility is controlled by callers, not by this binding.
   */
  public final LinearLayout hiddenView;

  public final AppCompatImageView imageView;

  public final TextInputLayout inchargeNumberLayout;

  public final TextInputEditText inchargePhoneNumberEt;

  public final TextInputLayout officerNumberLayout;

  public final TextInputEditText officerPhoneNumberEt;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Unlike the ScrollView roots of the account-balance and store-form bindings, this root is
   * public and comes from slot 0 of the bindings array.
   */
  public final ConstraintLayout rootLayout;

  public final TextInputLayout srNumberLayout;

  public final TextInputEditText srPhoneNumberEt;

  public final Guideline startGl;

  public final Toolbar toolbar;

  public final Spinner zoneSpinner;

  /**
   * A Guideline used for positioning near the zone spinner. It is separate from startGl and endGl.
   */
  public final Guideline zoneSpinnerGuideline;

  public final ConstraintLayout zoneSpinnerLayout;

  /**
   * Parameters are stored in the order listed. A subclass must pass its views in this order, since
   * many are of the same type (four TextInputLayouts, four TextInputEditTexts, three Guidelines)
   * and a swap would compile but point fields at the wrong views.
   */
  protected CheckInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton arrowBtn, CardView cardView, TextInputLayout dealerNumberLayout,
      TextInputEditText dealerPhoneNumberEt, Guideline endGl,
      ExtendedFloatingActionButton fabCheckInBtn, ConstraintLayout fixedLayout,
      LinearLayout hiddenView, AppCompatImageView imageView, TextInputLayout inchargeNumberLayout,
      TextInputEditText inchargePhoneNumberEt, TextInputLayout officerNumberLayout,
      TextInputEditText officerPhoneNumberEt, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout rootLayout, TextInputLayout srNumberLayout, TextInputEditText srPhoneNumberEt,
      Guideline startGl, Toolbar toolbar, Spinner zoneSpinner, Guideline zoneSpinnerGuideline,
      ConstraintLayout zoneSpinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBtn = arrowBtn;
    this.cardView = cardView;
    this.dealerNumberLayout = dealerNumberLayout;
    this.dealerPhoneNumberEt = dealerPhoneNumberEt;
    this.endGl = endGl;
    this.fabCheckInBtn = fabCheckInBtn;
    this.fixedLayout = fixedLayout;
    this.hiddenView = hiddenView;
    this.imageView = imageView;
    this.inchargeNumberLayout = inchargeNumberLayout;
    this.inchargePhoneNumberEt = inchargePhoneNumberEt;
    this.officerNumberLayout = officerNumberLayout;
    this.officerPhoneNumberEt = officerPhoneNumberEt;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.srNumberLayout = srNumberLayout;
    this.srPhoneNumberEt = srPhoneNumberEt;
    this.startGl = startGl;
    this.toolbar = toolbar;
    this.zoneSpinner = zoneSpinner;
    this.zoneSpinnerGuideline = zoneSpinnerGuideline;
    this.zoneSpinnerLayout = zoneSpinnerLayout;
  }
}
