/*
 * Declares the typed views of simple_refresh_list as fields, with static ways to inflate or bind
 * it. The constructor stores whatever views the subclass passes. SimpleRefreshListBindingImpl
 * fills all ten from its id table, so same-typed fields such as refreshLayout, swipeRefresh and
 * srLayout each hold the view whose id carries their own name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * The views of R.layout.simple_refresh_list; the generated subclass maps them.
 */
public abstract class SimpleRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final TextView SimpleRefreshListBinding;

  @NonNull
  public final SwipeRefreshLayout x;

  @NonNull
  public final RecyclerView w;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Argument order is fixed: the subclass passes slots 1 to 10 of its bindings array in exactly
   * this order, so reordering these parameters would put views into the wrong fields.
   */
  public SimpleRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SimpleRefreshListBinding,
      SwipeRefreshLayout x,
      RecyclerView w,
      SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      RecyclerView list,
      SwipeRefreshLayout swipeRefresh,
      SwipeRefreshLayout swipeRefreshLayout,
      SwipeRefreshLayout srLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SimpleRefreshListBinding = SimpleRefreshListBinding;
    this.x = x;
    this.w = w;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.srLayout = srLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static SimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil builds the subclass for this layout id and adds the root to root when
    // attachToRoot is set.
    return DataBindingUtil.inflate(inflater, R.layout.simple_refresh_list, root, attachToRoot);
  }

  public static SimpleRefreshListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
