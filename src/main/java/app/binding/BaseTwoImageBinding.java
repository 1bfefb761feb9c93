/*
 * Holds two image views of a small layout as final fields. A subclass that maps them from the view
 * tree sets them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final ImageView closeImage;

  public BaseTwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertImage, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImage = alertImage;
    this.closeImage = closeImage;
  }
}
