/*
 * Holds typed handles to a refreshable list layout: a swipe-to-refresh container, its list, a
 * progress bar, and an empty-state image and text gathered in a constraint Group. Subclasses pass
 * the views to the constructor, which sets up ViewDataBinding and keeps each one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwipeListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once, so the
   * empty-state image and text can be shown or hidden together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group noHistoryFoundGroup;
  @NonNull
  public final android.widget.ImageView noHistoryFoundIv;
  @NonNull
  public final android.widget.TextView noHistoryFoundTv;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected AbstractSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout root
      , androidx.constraintlayout.widget.Group noHistoryFoundGroup
      , android.widget.ImageView noHistoryFoundIv
      , android.widget.TextView noHistoryFoundTv, android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.noHistoryFoundGroup = noHistoryFoundGroup;
    this.noHistoryFoundIv = noHistoryFoundIv;
    this.noHistoryFoundTv = noHistoryFoundTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
