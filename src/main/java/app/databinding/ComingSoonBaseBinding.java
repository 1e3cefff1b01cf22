/*
 * Holds the three views of a screen with a root ConstraintLayout, a Toolbar and one TextView. A
 * subclass finds them in the inflated layout and passes them to the protected constructor, which
 * keeps each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComingSoonBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView comingSoonTv;

    @NonNull
    public final Toolbar toolbar;

    protected ComingSoonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView comingSoonTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.comingSoonTv = comingSoonTv;
        this.toolbar = toolbar;
    }
}
