/*
 * Exposes the views of the edit_phoneb layout as final fields, filled once by the constructor that
 * the generated subclass calls. Instances come from inflate, which lets DataBindingUtil inflate
 * the layout and pick its binding class, or from bind on an existing view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.zx.zxjy.widget.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;


/**
 * The views of R.layout.edit_phoneb; the generated subclass maps them.
 */
public abstract class PhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText A;

  @NonNull
  public final EditText y;

  @NonNull
  public final ImageView B;

  @NonNull
  public final EditText z;

  @NonNull
  public final CountdownView x;

  @NonNull
  public final Button w;

  public PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText A,
      EditText y,
      ImageView B,
      EditText z,
      CountdownView x,
      Button w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.y = y;
    this.B = B;
    this.z = z;
    this.x = x;
    this.w = w;
  }

  @NonNull
  public static PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout parameters are not applied and
    // the view is left for the caller to add to a container.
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
