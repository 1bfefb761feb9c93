/*
 * Holds a button, a RecyclerView, a SwipeRefreshLayout and an included TitleLayoutBinding for one
 * layout; being abstract, it is only created through a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.TitleLayoutBinding;

public abstract class ButtonListRefreshBinding extends ViewDataBinding {

  public final Button button;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleLayoutBinding titleLayout;

  public ButtonListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleLayoutBinding titleLayout) {
    // The base constructor runs first, so the four final fields below are still null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }
}
