/*
 * Holds fixed references to the views of a balance-history screen: a summary text, a list with
 * pull-to-refresh, a progress bar, and a no-history group with its image and text. A concrete
 * subclass finds these views in the inflated layout and hands them to the protected constructor,
 * which stores each one in a public final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractBalanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTransferHistoryAvailableTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group noHistoryFoundGroup;

  @NonNull
  public final ImageView noHistoryFoundIv;

  @NonNull
  public final TextView noHistoryFoundTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each view argument is stored unchanged in the field of the same name, and the first three
   * arguments go straight to ViewDataBinding.
   */
  protected AbstractBalanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceTransferHistoryAvailableTv,
      ConstraintLayout rootLayout, Group noHistoryFoundGroup, ImageView noHistoryFoundIv,
      TextView noHistoryFoundTv, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTransferHistoryAvailableTv = balanceTransferHistoryAvailableTv;
    this.rootLayout = rootLayout;
    this.noHistoryFoundGroup = noHistoryFoundGroup;
    this.noHistoryFoundIv = noHistoryFoundIv;
    this.noHistoryFoundTv = noHistoryFoundTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
