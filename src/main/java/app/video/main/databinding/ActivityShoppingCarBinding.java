/*
 * Declares the one reachable part of R.layout.activity_shopping_car, the included title bar
 * binding, and inflates or binds that layout through DataBindingUtil, which creates the generated
 * subclass with the mapped views.
 */
package app.video.main.databinding;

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
 * The views of R.layout.activity_shopping_car; the generated subclass maps them.
 */
public abstract class ActivityShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  public ActivityShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_shopping_car, root, attachToRoot);
  }

  public static ActivityShoppingCarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
