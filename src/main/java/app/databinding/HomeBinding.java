/*
 * Base holding final typed references to a home screen's views: a toolbar with a switch and two
 * icons, a fragment container and bottom navigation. A subclass supplies them once through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView awardIcon;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    /**
     * Kept here as a public field, unlike the image and tab pager bases, whose subclasses hold the
     * root privately.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.ImageView logoutIcon;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompat;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * awardIcon and logoutIcon are both ImageView, so the compiler cannot catch them being
     * swapped; HomeContentBinding passes slot 3 then slot 4. The other parameter types are
     * unrelated to each other.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView awardIcon
            , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.fragment.app.FragmentContainerView fragmentContainer
            , android.widget.ImageView logoutIcon
            , androidx.appcompat.widget.SwitchCompat switchCompat
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.awardIcon = awardIcon;
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.logoutIcon = logoutIcon;
        this.switchCompat = switchCompat;
        this.toolbar = toolbar;
    }
}
