/*
 * Holds typed handles to every view of a detail screen: a toolbar, a root ConstraintLayout, a
 * list, an image, a description title and body, and rows for location, date, name, user type,
 * phone, dealer phone and officer phone. Each row is a guideline, an icon and a text view. A
 * subclass looks the views up and passes all twenty-eight to the constructor. The constructor sets
 * up ViewDataBinding first and then stores each view in a final public field for screens to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are public, final and marked non-null, so callers read them directly and never see them
 * reassigned after construction.
 */
public abstract class AbstractDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.Guideline dateGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView dateIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateTv;
  /**
   * Each contact row keeps the same guideline, icon and text trio as the date row, so a new row
   * needs all three fields plus matching constructor parameters.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline dealerPhoneNumberGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView dealerPhoneNumberIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dealerPhoneNumberTv;
  /**
   * Description title and body are bare text views with no icon or guideline of their own.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionTitleTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  /**
   * locationDateIconGuideLine is an extra guideline not tied to a single row's icon and text.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline locationDateIconGuideLine;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline locationGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView locationIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTv;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline nameGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nameIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTv;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline officerPhoneNumberGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView officerPhoneNumberIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView officerPhoneNumberTv;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline phoneNumberGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView phoneNumberIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView phoneNumberTv;
  /**
   * No adapter or layout manager is attached here; the binding only exposes the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * DetailBinding fills this field from binding slot 0, the view mapBindings records for the root
   * it was given, so this is the layout root typed as ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline userTypeGuideLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView userTypeIconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userTypeTv;

  /**
   * Parameters run in alphabetical order of field names, not layout order. Most share a type with
   * others (eight Guidelines, eight AppCompatImageViews, nine AppCompatTextViews), so swapping two
   * of one type still compiles but wires the wrong view into a field.
   */
  protected AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Guideline dateGuideLine
      , androidx.appcompat.widget.AppCompatImageView dateIconIv
      , androidx.appcompat.widget.AppCompatTextView dateTv
      , androidx.constraintlayout.widget.Guideline dealerPhoneNumberGuideLine
      , androidx.appcompat.widget.AppCompatImageView dealerPhoneNumberIconIv
      , androidx.appcompat.widget.AppCompatTextView dealerPhoneNumberTv
      , androidx.appcompat.widget.AppCompatTextView descriptionTitleTv
      , androidx.appcompat.widget.AppCompatTextView descriptionTv
      , androidx.appcompat.widget.AppCompatImageView imageView
      , androidx.constraintlayout.widget.Guideline locationDateIconGuideLine
      , androidx.constraintlayout.widget.Guideline locationGuideLine
      , androidx.appcompat.widget.AppCompatImageView locationIconIv
      , androidx.appcompat.widget.AppCompatTextView locationTv
      , androidx.constraintlayout.widget.Guideline nameGuideLine
      , androidx.appcompat.widget.AppCompatImageView nameIconIv
      , androidx.appcompat.widget.AppCompatTextView nameTv
      , androidx.constraintlayout.widget.Guideline officerPhoneNumberGuideLine
      , androidx.appcompat.widget.AppCompatImageView officerPhoneNumberIconIv
      , androidx.appcompat.widget.AppCompatTextView officerPhoneNumberTv
      , androidx.constraintlayout.widget.Guideline phoneNumberGuideLine
      , androidx.appcompat.widget.AppCompatImageView phoneNumberIconIv
      , androidx.appcompat.widget.AppCompatTextView phoneNumberTv
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.constraintlayout.widget.ConstraintLayout root
      , androidx.appcompat.widget.Toolbar toolbar
      , androidx.constraintlayout.widget.Guideline userTypeGuideLine
      , androidx.appcompat.widget.AppCompatImageView userTypeIconIv
      , androidx.appcompat.widget.AppCompatTextView userTypeTv
  ) {
    // ViewDataBinding is set up with the component, root and local field count before any view is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateGuideLine = dateGuideLine;
    this.dateIconIv = dateIconIv;
    this.dateTv = dateTv;
    this.dealerPhoneNumberGuideLine = dealerPhoneNumberGuideLine;
    this.dealerPhoneNumberIconIv = dealerPhoneNumberIconIv;
    this.dealerPhoneNumberTv = dealerPhoneNumberTv;
    this.descriptionTitleTv = descriptionTitleTv;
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
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.userTypeGuideLine = userTypeGuideLine;
    this.userTypeIconIv = userTypeIconIv;
    this.userTypeTv = userTypeTv;
  }

}
