/*
 * Abstract data binding for R.layout.activity_node_list, holding an included title bar binding and
 * an included refresh-list binding. Its constructor forwards both, plus a TextView looked up on
 * the root, to NodeListBinding and keeps its own references in fields. inflate and bind go through
 * DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.NodeListBinding;
import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_node_list; the generated subclass maps them.
 * The screen that inflates it casts it to NodeListBinding: its views are these.
 */
public abstract class TitledRefreshListBindingBase extends NodeListBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final SimpleRefreshListBinding refreshList;

  public TitledRefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout,
      SimpleRefreshListBinding refreshList) {
    // The third argument comes from findViewById on _root with R.id.NodeListBinding, cast to
    // TextView; if nothing is found, null is passed on as is.
    super(_bindingComponent, _root, _localFieldCount, titleLayout, refreshList, (TextView) _root.findViewById(R.id.NodeListBinding));
    this.titleLayout = titleLayout;
    this.refreshList = refreshList;
  }

  @NonNull
  public static TitledRefreshListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledRefreshListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete binding for activity_node_list, typed as this class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_node_list, root, attachToRoot);
  }

  public static TitledRefreshListBindingBase bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
