/*
 * Holds typed references to a form made of a description text field and its layout, an image
 * RecyclerView and image view, camera, gallery and check-in buttons, and six guidelines. A
 * subclass resolves each view and passes it to the protected constructor, which stores it in a
 * public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DescriptionFormBinding extends ViewDataBinding {

  public final TextInputEditText descriptionEditText;

  public final Guideline descriptionGuideline;

  public final TextInputLayout descriptionLayout;

  public final Guideline endGuideline;

  public final ExtendedFloatingActionButton cameraFab;

  public final ExtendedFloatingActionButton checkInFab;

  public final ExtendedFloatingActionButton galleryFab;

  public final Guideline fabGuideline;

  public final RecyclerView imageRecyclerView;

  public final AppCompatImageView imageView;

  public final Guideline middleGuideline;

  public final Guideline recyclerViewGuideline;

  public final Guideline startGuideline;

  /**
   * Thirteen views come in. The three ExtendedFloatingActionButton parameters and the six
   * Guideline parameters are easy to swap, and a swap compiles but wires the wrong view, so keep
   * this order aligned with the subclass's casts.
   */
  protected DescriptionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText descriptionEditText, Guideline descriptionGuideline,
      TextInputLayout descriptionLayout, Guideline endGuideline,
      ExtendedFloatingActionButton cameraFab, ExtendedFloatingActionButton checkInFab,
      ExtendedFloatingActionButton galleryFab, Guideline fabGuideline, RecyclerView imageRecyclerView,
      AppCompatImageView imageView, Guideline middleGuideline, Guideline recyclerViewGuideline,
      Guideline startGuideline) {
    // The base class takes the root and the observed-field count first. Each view field is
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEditText = descriptionEditText;
    this.descriptionGuideline = descriptionGuideline;
    this.descriptionLayout = descriptionLayout;
    this.endGuideline = endGuideline;
    this.cameraFab = cameraFab;
    this.checkInFab = checkInFab;
    this.galleryFab = galleryFab;
    this.fabGuideline = fabGuideline;
    this.imageRecyclerView = imageRecyclerView;
    this.imageView = imageView;
    this.middleGuideline = middleGuideline;
    this.recyclerViewGuideline = recyclerViewGuideline;
    this.startGuideline = startGuideline;
  }

}
