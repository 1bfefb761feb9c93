package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;


/**
 * The views of R.layout.header_banner; the generated subclass maps them.
 */
public abstract class ViewDataBinding extends ViewDataBinding {

  public ViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.header_banner, root, attachToRoot);
  }

  public static ViewDataBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
