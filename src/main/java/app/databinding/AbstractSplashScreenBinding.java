/*
 * Holds the views of a splash screen layout in final public fields, so callers reach them without
 * looking them up. A subclass finds the views and passes them through the constructor, which also
 * hands the binding component, root view and tracked-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashScreenBinding extends ViewDataBinding {

    public final Guideline endGuideline;
    public final Guideline imageBottomGuideline;
    public final ProgressBar progressBar;
    public final Guideline startGuideline;
    public final ImageView galrerelImageView;
    public final TextView textView;

    /**
     * Only subclasses call this; each argument is stored as given, so a null view reaches its
     * field unchanged.
     */
    protected AbstractSplashScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                          Guideline endGuideline,
                                          Guideline imageBottomGuideline,
                                          ProgressBar progressBar,
                                          Guideline startGuideline,
                                          ImageView galrerelImageView,
                                          TextView textView) {

        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.imageBottomGuideline = imageBottomGuideline;
        this.progressBar = progressBar;
        this.startGuideline = startGuideline;
        this.galrerelImageView = galrerelImageView;
        this.textView = textView;
    }
}
