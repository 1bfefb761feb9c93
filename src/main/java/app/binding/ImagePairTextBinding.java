/*
 * Abstract binding holding two ImageViews and three TextViews, taken in the same order as the
 * fields after the root and local field count go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairTextBinding extends ViewDataBinding {

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public ImagePairTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, TextView tvFirst, TextView tvSecond,
      TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
