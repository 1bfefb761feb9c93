/*
 * Holds the typed views of activity_node_list: a title include, a SimpleRefreshListBinding include
 * named listLayout, and a TextView. The constructor sets them once when the subclass calls it. The
 * static methods inflate that layout, or bind a view from it, through DataBindingUtil.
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

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_node_list; the generated subclass maps them.
 */
public abstract class NodeListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final SimpleRefreshListBinding listLayout;

  @NonNull
  public final TextView NodeListBinding;

  public NodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar,
      SimpleRefreshListBinding listLayout,
      TextView NodeListBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // listLayout is itself a binding, so its list views are reached through it, e.g.
    // listLayout.recyclerView.
    this.listLayout = listLayout;
    this.NodeListBinding = NodeListBinding;
  }

  @NonNull
  public static NodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_node_list, root, attachToRoot);
  }

  public static NodeListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
