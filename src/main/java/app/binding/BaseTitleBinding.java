/*
 * Holds the bindings of two included layouts, a refresh list and a title bar, with no plain views
 * of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
  /**
   * Typed as SimpleRefreshListBinding; the included list's views are reached through it.
   */
  @NonNull
  public final SimpleRefreshListBinding button;

  @NonNull
  public final TitleLayoutBinding titleBinding;

  public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRefreshListBinding button, TitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleBinding = titleBinding;
  }
}
