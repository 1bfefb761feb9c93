/*
 * Holds the views of a pull-to-refresh list: a ConstraintLayout, a RecyclerView, a
 * SwipeRefreshLayout and three TextViews, all final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  /**
   * Stored apart from the _root handed to ViewDataBinding, which getRoot() returns; the
   * constructor does not require the two to be the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The three TextViews are positional, so swapping emptyText, firstText or secondText compiles
   * but fills the wrong field.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView list, SwipeRefreshLayout refreshLayout,
      TextView emptyText, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
