/*
 * Collects the views of the fragment_register layout into final fields so the register screen's
 * code reaches them by type. The fields are set once, in the constructor the generated subclass
 * calls, and are marked NonNull as a promise that each view is present. Callers get an instance
 * from inflate, which has DataBindingUtil inflate the layout and choose its binding class, or from
 * bind on a tree already inflated.
 */
package app.binding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zx.zxjy.widget.CountdownView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_register; the generated subclass maps them.
 */
public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText y;

  @NonNull
  public final TextView w;

  @NonNull
  public final CheckBox x;

  @NonNull
  public final TextView z;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final Button btnRegisterCommit;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivOneKey;

  /**
   * Takes 26 views by position, and several types repeat (eight EditText, five ImageView, four
   * Button, four TextView, two CheckBox). The argument order must therefore match the generated
   * subclass exactly, since swapping two views of one type compiles but binds the wrong view.
   */
  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      EditText etPasswordConfirm,
      TextView tvAgreement,
      Button btnRegister,
      Button btnSendCode,
      ImageView ivCaptcha,
      LinearLayout titleBar,
      EditText etPhone,
      EditText etCode,
      EditText y,
      TextView w,
      CheckBox x,
      TextView z,
      CountdownView cvRegisterCountdown,
      EditText etCaptcha,
      EditText etConfirmPassword,
      TextView tvProtocol,
      Button btnRegisterCommit,
      ImageView imgCode,
      QMUITopBarLayout topbar,
      EditText etAccount,
      Button btnAction,
      CheckBox checkBox,
      ImageView ivWX,
      ImageView ivQQ,
      ImageView ivOneKey) {
    // The local field count goes to ViewDataBinding, which sizes its table of observable-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.tvAgreement = tvAgreement;
    this.btnRegister = btnRegister;
    this.btnSendCode = btnSendCode;
    this.ivCaptcha = ivCaptcha;
    this.titleBar = titleBar;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.y = y;
    this.w = w;
    this.x = x;
    this.z = z;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etCaptcha = etCaptcha;
    this.etConfirmPassword = etConfirmPassword;
    this.tvProtocol = tvProtocol;
    this.btnRegisterCommit = btnRegisterCommit;
    this.imgCode = imgCode;
    this.topbar = topbar;
    this.etAccount = etAccount;
    this.btnAction = btnAction;
    this.checkBox = checkBox;
    this.ivWX = ivWX;
    this.ivQQ = ivQQ;
    this.ivOneKey = ivOneKey;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is not attached, and its root
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot);
  }

  public static RegisterBinding bind(@NonNull View view) {
    // Looks the binding up from the given view, which has to be the root of a tree inflated from
    // fragment_register for the cast to this class to hold.
    return DataBindingUtil.bind(view);
  }
}
