/*
 * A typed holder for the form views of activity_agreement_sign_verify, two of which are bindings
 * of included layouts, plus one layout variable of type AgreementInfo. A subclass passes the views
 * to the constructor and implements the setter. The getter reads back whatever that setter stored
 * in mAgreementInfo. The static methods inflate the layout into a new binding or bind a view tree
 * already inflated from it.
 */
package app.binding;

import com.zx.zxjy.bean.AgreementInfo;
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

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_agreement_sign_verify; the generated subclass maps them.
 */
public abstract class AgreementSignVerifyBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityAgreementSignVerifyToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etSmsCode;

  /**
   * The binding of the included title layout, held alongside toolbarLayout.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText etName;

  public AgreementSignVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityAgreementSignVerifyToolbarLayoutBinding toolbarLayout,
      TextView tvAddress,
      Button btnSendCode,
      TextView tvSign,
      Button btnSubmit,
      EditText etPhone,
      EditText etRealName,
      EditText etIdCard,
      EditText etSmsCode,
      TitleLayoutBinding titleBar,
      TextView tvCity,
      EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.btnSendCode = btnSendCode;
    this.tvSign = tvSign;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.etIdCard = etIdCard;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.etName = etName;
  }

  /** The signed agreement whose signer's details fill the form; null for an unsigned one. */
  @Nullable
  protected AgreementInfo mAgreementInfo;

  /**
   * Abstract, so the subclass decides how a new value is stored and how the views are refreshed.
   */
  public abstract void setAgreementInfo(@Nullable AgreementInfo agreementInfo);

  @Nullable
  public AgreementInfo getAgreementInfo() {
    // Returns null until a setter implementation has stored a value.
    return mAgreementInfo;
  }

  @NonNull
  public static AgreementSignVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementSignVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_agreement_sign_verify, root, attachToRoot);
  }

  public static AgreementSignVerifyBinding bind(@NonNull View view) {
    // The result is cast to this type on return, so the view must be the root of
    // activity_agreement_sign_verify.
    return DataBindingUtil.bind(view);
  }
}
