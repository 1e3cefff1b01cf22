/*
 * Holds typed references to a store form: an image view for the store photo, a take-photo label, a
 * store-name input with its TextInputLayout, a save button and four guidelines that position them.
 * The fields are final and are set in the constructor from arguments in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StoreFormLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView bottomSheetStoreIv;

  /**
   * The four Guideline fields are layout anchors only. They are exposed like the other views but
   * hold no content.
   */
  public final Guideline endGuideline;

  public final Guideline imageViewGuideline;

  public final Guideline middleGuideline;

  public final MaterialButton saveBtn;

  public final Guideline startGuideline;

  public final TextInputEditText storeNameEt;

  public final TextInputLayout storeNameLayout;

  public final TextView takePhoto;

  /**
   * A subclass must keep this argument order. Five of the arguments are Guidelines or other views
   * whose swap would compile silently.
   */
  protected StoreFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSheetStoreIv, Guideline endGuideline,
      Guideline imageViewGuideline, Guideline middleGuideline, MaterialButton saveBtn,
      Guideline startGuideline, TextInputEditText storeNameEt, TextInputLayout storeNameLayout,
      TextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetStoreIv = bottomSheetStoreIv;
    this.endGuideline = endGuideline;
    this.imageViewGuideline = imageViewGuideline;
    this.middleGuideline = middleGuideline;
    this.saveBtn = saveBtn;
    this.startGuideline = startGuideline;
    this.storeNameEt = storeNameEt;
    this.storeNameLayout = storeNameLayout;
    this.takePhoto = takePhoto;
  }
}
