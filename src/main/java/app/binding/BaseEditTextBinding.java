/*
 * Gathers the submit button, the input field and seven text views of a form layout behind final
 * fields. ViewDataBinding supplies the binding lifecycle, and this class only stores what a
 * subclass finds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView extraText;

  /**
   * Seven consecutive TextView parameters are told apart only by position. The compiler cannot
   * catch a reordering, so callers must match this list exactly.
   */
  public BaseEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText inputEdit, TextView labelText, TextView hintText,
      TextView infoText, TextView noticeText, TextView tipText, TextView footerText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.labelText = labelText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.noticeText = noticeText;
    this.tipText = tipText;
    this.footerText = footerText;
    this.extraText = extraText;
  }
}
