/*
 * Wraps a single included layout, exposed as a TitleLayoutBinding in the final field emptyView;
 * the class only stores that reference and declares no methods.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding emptyView;

  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
