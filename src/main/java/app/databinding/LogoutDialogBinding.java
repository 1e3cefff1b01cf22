/*
 * Holds final references to the views of a logout dialog: an image, a warning text, a middle
 * guideline, and the yes and no buttons. The class is abstract with a protected constructor, so
 * only a subclass such as LogoutDialogBindingImpl can create it, finding the views and handing
 * them over once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LogoutDialogBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView logoutWarningText;
    public final Guideline middleGuideline;
    public final com.google.android.material.button.MaterialButton noButton;
    public final com.google.android.material.button.MaterialButton yesButton;

    protected LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView logoutWarningText
        , Guideline middleGuideline
        , com.google.android.material.button.MaterialButton noButton
        , com.google.android.material.button.MaterialButton yesButton
        ) {
        // The root view is kept by ViewDataBinding. This class has no field for the root layout;
        // the subclass holds it instead.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
		this.logoutWarningText = logoutWarningText;
		this.middleGuideline = middleGuideline;
		this.noButton = noButton;
		this.yesButton = yesButton;
    }

}
