/*
 * Abstract data binding for the shopping cart screen. It exposes only the included title bar as a
 * nested binding, and its static helpers inflate R.layout.activity_shop_car, or bind an existing
 * view, through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_shop_car; the generated subclass maps them.
 */
public abstract class ShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding topbar;

  /**
   * topbar is the binding of an included layout, so its own views are reached through it, not
   * through this class.
   */
  public ShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
  }

  @NonNull
  public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root with attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_shop_car, root, attachToRoot);
  }

  public static ShoppingCarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
