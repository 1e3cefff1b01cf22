/*
 * Holds typed references to a history list screen: a root container, a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar, and a Group with an image and text named for the no-history case. A
 * subclass passes these views to the protected constructor, which stores each one once.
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

public abstract class HistoryListLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * shows or hides them all.
   */
  public final Group noHistoryGroup;

  public final ImageView noHistoryImage;

  public final TextView noHistoryText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected HistoryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
