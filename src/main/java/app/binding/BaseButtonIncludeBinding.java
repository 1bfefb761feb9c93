/*
 * Exposes a button plus the bindings of two included layouts, so a screen reaches the included
 * title and list views through their own binding objects rather than as raw views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public abstract class BaseButtonIncludeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final SimpleRefreshListBinding refreshListBinding;

  @NonNull
  public final TitleLayoutBinding titleBinding;

  public BaseButtonIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, SimpleRefreshListBinding refreshListBinding, TitleLayoutBinding titleBinding) {
    // Each field is final and is set once here from the views or bindings the subclass resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.refreshListBinding = refreshListBinding;
    this.titleBinding = titleBinding;
  }
}
