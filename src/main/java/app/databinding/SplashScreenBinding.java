/*
 * Binds the splash screen layout to AbstractSplashScreenBinding. mapBindings fills a 7-slot array
 * from the six ids in sViewIds, and the private constructor passes slots 1 to 6 up. Slot 0, the
 * ConstraintLayout root, is kept in this class's own private field because the parent has no root
 * field. invalidateAll then schedules a rebind whose executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galrerel.teletalkretailerapp.R;

public class SplashScreenBinding extends AbstractSplashScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.start_guideline, 1);
        sViewIds.put(R.id.end_guideline, 2);
        sViewIds.put(R.id.galrerel_image_view, 3);
        sViewIds.put(R.id.image_bottom_guideline, 4);
        sViewIds.put(R.id.text_view, 5);
        sViewIds.put(R.id.progress_bar, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the end guideline, image-bottom guideline, progress bar, start
        // guideline, image and text, in that order, so the slots are passed as 2, 4, 6, 1, 3, 5.
        super(bindingComponent, root, 0,
                (Guideline) bindings[2],
                (Guideline) bindings[4],
                (ProgressBar) bindings[6],
                (Guideline) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[5]);
        // Assigned after super because the super call must come first; the cast throws
        // ClassCastException if slot 0 is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
