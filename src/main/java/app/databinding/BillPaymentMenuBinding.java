/*
 * Gives typed access to the bill payment menu: a toolbar, a root ConstraintLayout, and five
 * LinearLayout entries named desco, dpdc, gas, nesco and wasa. The protected constructor stores
 * the views that a subclass finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BillPaymentMenuBinding extends ViewDataBinding {

  public final LinearLayout descoLayout;

  public final LinearLayout dpdcLayout;

  public final LinearLayout gasLayout;

  public final LinearLayout nescoLayout;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  public final LinearLayout wasaLayout;

  /**
   * Five parameters share the LinearLayout type, so a caller that swaps two of them still compiles
   * but binds the wrong entry.
   */
  protected BillPaymentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descoLayout, LinearLayout dpdcLayout, LinearLayout gasLayout,
      LinearLayout nescoLayout, ConstraintLayout rootLayout, Toolbar toolbar,
      LinearLayout wasaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descoLayout = descoLayout;
    this.dpdcLayout = dpdcLayout;
    this.gasLayout = gasLayout;
    this.nescoLayout = nescoLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.wasaLayout = wasaLayout;
  }

}
