/*
 * Holds typed references to the views of a history list screen: its layout container, an
 * empty-state image, text and group, a progress bar, the list and its pull-to-refresh wrapper. A
 * subclass maps these views from the inflated layout and passes them to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Has the same fields and constructor order as HistoryListLayoutBinding. Each is set once.
 */
public abstract class FragmentBillQueueHistoryBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * those views can be shown or hidden together through this one field.
   */
  public final Group noHistoryGroup;

  public final ImageView noHistoryImage;

  public final TextView noHistoryText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments must follow the declared order. The container and the group share a supertype, so a
   * swap between them still compiles.
   */
  protected FragmentBillQueueHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Group noHistoryGroup, ImageView noHistoryImage,
      TextView noHistoryText, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noHistoryGroup = noHistoryGroup;
    this.noHistoryImage = noHistoryImage;
    this.noHistoryText = noHistoryText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
