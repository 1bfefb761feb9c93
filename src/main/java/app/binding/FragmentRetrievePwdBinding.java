/*
 * Declares the view fields of R.layout.fragment_retrieve_pwd and leaves the mapping to a subclass,
 * which passes the views into the constructor. Static inflate and bind go through DataBindingUtil,
 * which picks the concrete binding for the layout and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_retrieve_pwd; the generated subclass maps them.
 */
public abstract class FragmentRetrievePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  /**
   * A subclass passes each view in this parameter order. Each field is final and set once here, so
   * a mix-up of two parameters of the same type would compile silently.
   */
  public FragmentRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendCode,
      EditText etPhone,
      Button btnSubmit,
      EditText etCode,
      EditText etPassword,
      EditText etConfirmPassword,
      TextView tvSendCode,
      EditText etAccount,
      Button btnAction,
      EditText etPwd,
      EditText etPwd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvSendCode = tvSendCode;
    this.etAccount = etAccount;
    this.btnAction = btnAction;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
  }

  @NonNull
  public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view is returned unattached and the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates the layout and builds the binding that matches its root tag. The
    // generic return is inferred as this type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_retrieve_pwd, root, attachToRoot);
  }

  public static FragmentRetrievePwdBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
