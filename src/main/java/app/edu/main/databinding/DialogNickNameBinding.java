/*
 * Holds the nickname dialog's text field and its two buttons as public final fields filled through
 * the constructor. inflate builds the layout together with its binding through DataBindingUtil,
 * and bind wraps a view already built from it.
 */
package app.edu.main.databinding;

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
 * The views of R.layout.dialog_edit; the generated subclass maps them.
 */
public abstract class DialogNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Arguments follow the field order of text field, cancel, confirm; swapping the two Button
   * parameters still compiles but crosses the buttons.
   */
  public DialogNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickName,
      Button btnCancel,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the root view itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_edit, root, attachToRoot);
  }

  public static DialogNickNameBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
