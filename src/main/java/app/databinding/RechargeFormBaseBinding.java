/*
 * Stores seven views of a recharge form: phone number and amount fields, each a TextInputEditText
 * inside a TextInputLayout, plus an ImageView and two Guidelines. A subclass finds them in the
 * inflated layout and passes them to the protected constructor, which keeps each one in a public
 * final field; the root is not among them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RechargeFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final TextInputLayout phoneNumberLayout;

    @NonNull
    public final TextInputEditText rechargeAmountEditText;

    @NonNull
    public final TextInputEditText rechargePhoneNumberEditText;

    /**
     * Parameters follow the field declaration order: the amount layout comes before the phone
     * number layout, and the two edit texts follow in amount, then phone, order.
     */
    protected RechargeFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout amountLayout, Guideline endGuideline, ImageView imageView, Guideline middleGuideline, TextInputLayout phoneNumberLayout, TextInputEditText rechargeAmountEditText, TextInputEditText rechargePhoneNumberEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.middleGuideline = middleGuideline;
        this.phoneNumberLayout = phoneNumberLayout;
        this.rechargeAmountEditText = rechargeAmountEditText;
        this.rechargePhoneNumberEditText = rechargePhoneNumberEditText;
    }
}
