/*
 * Pairs a submit Button with two included layouts held as nested bindings, a
 * SimpleRefreshListBinding and a TitleLayoutBinding; all three references are final and fixed at
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public abstract class CourseActionBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final SimpleRefreshListBinding bottomBar;

  @NonNull
  public final TitleLayoutBinding emptyView;

  /**
   * Argument order follows the fields: the button first, then the two nested bindings.
   */
  public CourseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, SimpleRefreshListBinding bottomBar, TitleLayoutBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.bottomBar = bottomBar;
    this.emptyView = emptyView;
  }
}
