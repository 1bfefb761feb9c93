package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.edit_phonea; the generated subclass maps them.
 */
public abstract class FragmentEditPhoneABinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginCommit;

  @NonNull
  public final EditText etPhone;

  public FragmentEditPhoneABinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginCommit,
      EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCommit = btnLoginCommit;
    this.etPhone = etPhone;
  }

  @NonNull
  public static FragmentEditPhoneABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.edit_phonea, root, attachToRoot);
  }

  public static FragmentEditPhoneABinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
