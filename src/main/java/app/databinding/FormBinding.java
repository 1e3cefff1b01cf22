package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-input form: logo, a text field inside its layout, a submit button and a
 * message text.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Every parameter has a distinct type, so a subclass that swaps two of them fails to compile
     * rather than crossing fields.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView logoImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.google.android.material.textfield.TextInputEditText inputField
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , com.google.android.material.button.MaterialButton submitButton
            , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }
}
