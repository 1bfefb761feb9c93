/*
 * Abstract data binding for the password reset form: two buttons and three text fields (phone,
 * code, password), reached through final fields once the layout is inflated or bound. The static
 * methods go through DataBindingUtil, which creates the concrete subclass for
 * R.layout.activity_reset_password.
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
 * The views of R.layout.activity_reset_password; the generated subclass maps them.
 */
public abstract class ResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPassword;

  /**
   * The subclass must pass each view in parameter order; swapping two views of the same type, such
   * as two of the EditTexts, would still compile but bind the wrong field.
   */
  public ResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      Button btnSendCode,
      EditText etPhone,
      EditText etCaptcha,
      EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.etCaptcha = etCaptcha;
    this.etPassword = etPassword;
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot);
  }

  public static ResetPwdBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
