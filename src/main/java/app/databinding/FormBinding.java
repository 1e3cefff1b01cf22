/*
 * Holds final references to the views of a one-field form. A subclass constructor fills them once
 * from its own view lookup, and nothing else writes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-input form: close icon, a text field inside its layout, a submit button and a
 * message text.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIconIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Most parameter types differ, but MaterialButton and TextInputEditText are both TextView
     * subclasses, so the messageText slot would also accept either of them. Pass the arguments in
     * the order listed.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView closeIconIv
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , com.google.android.material.textfield.TextInputEditText inputField
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , com.google.android.material.button.MaterialButton submitButton
            , android.widget.TextView messageText
    ) {
        // Each argument is stored as given, with no check beyond the parameter types.
        super(bindingComponent, root, localFieldCount);
        this.closeIconIv = closeIconIv;
        this.headerLayout = headerLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }
}
