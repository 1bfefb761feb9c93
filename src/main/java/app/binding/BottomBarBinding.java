/*
 * Exposes two included layouts as nested bindings, a SimpleRefreshListBinding and a
 * TitleLayoutBinding, rather than as raw views, so callers reach the inner widgets through each
 * nested binding's own fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRefreshListBinding bottomBar;

  @NonNull
  public final TitleLayoutBinding emptyView;

  public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRefreshListBinding bottomBar, TitleLayoutBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.emptyView = emptyView;
  }
}
