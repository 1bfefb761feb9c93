package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.edit_phoneb; the generated subclass maps them.
 */
public abstract class PhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView y;

  public PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView w,
      TextView x,
      TextView z,
      TextView y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.w = w;
    this.x = x;
    this.z = z;
    this.y = y;
  }

  @NonNull
  public static PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.edit_phoneb, root, attachToRoot);
  }

  public static PhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
