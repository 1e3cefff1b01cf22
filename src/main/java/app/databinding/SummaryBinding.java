/*
 * Base holding final references to a row's views: a divider, a barrier, a guideline, a label text
 * and a value text. Each is set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * dividerView takes any View, and labelText and valueText share the TextView type, so those
     * three slots accept wrong arguments without a compile error. Keep the listed order.
     */
    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View dividerView
            , androidx.constraintlayout.widget.Barrier barrier
            , android.widget.TextView labelText
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.barrier = barrier;
        this.labelText = labelText;
        this.guideline = guideline;
        this.valueText = valueText;
    }
}
