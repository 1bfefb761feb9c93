/*
 * Holds typed references to the views of the password layout so callers reach them without
 * findViewById. The static inflate methods build the view tree through DataBindingUtil, which
 * creates the generated subclass for that layout, and bind wraps a view tree that is already
 * inflated. The subclass passes the views to the constructor, which stores them in final fields
 * once.
 */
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
 * The views of R.layout.fragment_input_pwd; the generated subclass maps them.
 */
public abstract class PasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  /**
   * The views arrive by position: four are EditText and two are Button, so swapping two of one
   * kind still compiles but wires the wrong view to a field.
   */
  public PasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      EditText etPwd,
      EditText etPwd2,
      Button btnSubmit,
      EditText etPassword,
      EditText etConfirmPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
  }

  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_input_pwd, root, attachToRoot);
  }

  public static PasswordFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
