/*
 * Abstract binding holding two TextViews; its constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

  public final TextView tvFirst;

  public final TextView tvSecond;

  public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
