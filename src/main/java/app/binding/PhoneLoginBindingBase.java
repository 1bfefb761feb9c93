/*
 * Gives typed access to three views of the edit_phonea layout through final fields set once in the
 * constructor. The inflate overloads go through DataBindingUtil, which creates the layout's
 * generated subclass, and bind attaches to an already inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvenia.widget.RegexEditText;
import com.th.kjjl.R;


/**
 * The views of R.layout.edit_phonea; the generated subclass maps them.
 */
public abstract class PhoneLoginBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginCommit;

  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final LinearLayout llRegisterEdit1;

  public PhoneLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginCommit,
      RegexEditText etPhone,
      LinearLayout llRegisterEdit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCommit = btnLoginCommit;
    this.etPhone = etPhone;
    this.llRegisterEdit1 = llRegisterEdit1;
  }

  @NonNull
  public static PhoneLoginBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to this class on return, so a ClassCastException follows if the
    // binding generated for edit_phonea is not a subclass of it.
    return DataBindingUtil.inflate(inflater, R.layout.edit_phonea, root, attachToRoot);
  }

  public static PhoneLoginBindingBase bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
