/*
 * Holds eight views of R.layout.activity_main as final fields, set once by the constructor in the
 * order the Impl subclass passes them. The static inflate and bind methods go through
 * DataBindingUtil, which finds that Impl for the layout and returns it as this type.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_main; the generated subclass maps them.
 */
public abstract class MainBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView z;

  @NonNull
  public final TextView y;

  @NonNull
  public final ImageView u;

  @NonNull
  public final ImageView x;

  @NonNull
  public final ImageView s;

  @NonNull
  public final ImageView v;

  @NonNull
  public final ImageView t;

  @NonNull
  public final ImageView w;

  /**
   * Positional parameters: the fields take the arguments in the order listed. The caller must pass
   * the views in this order, since swapping two views of the same type still compiles.
   */
  public MainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView z,
      TextView y,
      ImageView u,
      ImageView x,
      ImageView s,
      ImageView v,
      ImageView t,
      ImageView w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.z = z;
    this.y = y;
    this.u = u;
    this.x = x;
    this.s = s;
    this.v = v;
    this.t = t;
    this.w = w;
  }

  @NonNull
  public static MainBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class for R.layout.activity_main.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  public static MainBinding2 bind(@NonNull View view) {
    // Binds a view already inflated from this layout; nothing is inflated.
    return DataBindingUtil.bind(view);
  }
}
