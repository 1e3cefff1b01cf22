/*
 * Holds typed references to the views of a bill list item, so callers reach each widget through a
 * field instead of searching the view tree by id. A subclass resolves the views and hands them to
 * the protected constructor, which stores each one once; the fields cannot be reassigned
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BillItemLayoutBinding extends ViewDataBinding {

  public final Barrier billNoBarrier;

  public final TextView billNoText;

  public final View billNoView;

  public final Guideline middleGuideline;

  public final Barrier statusBarrier;

  public final TextView statusText;

  public final TextView titleBillNoText;

  public final TextView titleStatusText;

  /**
   * _localFieldCount goes to the base class unchanged. The subclass in this package passes 0,
   * meaning no observable fields are watched.
   */
  protected BillItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier billNoBarrier, TextView billNoText, View billNoView, Guideline middleGuideline,
      Barrier statusBarrier, TextView statusText, TextView titleBillNoText,
      TextView titleStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNoBarrier = billNoBarrier;
    this.billNoText = billNoText;
    this.billNoView = billNoView;
    this.middleGuideline = middleGuideline;
    this.statusBarrier = statusBarrier;
    this.statusText = statusText;
    this.titleBillNoText = titleBillNoText;
    this.titleStatusText = titleStatusText;
  }

}
