/*
 * Holds the views of the check code screen: an EditText, an action button and seven TextViews,
 * four of which are numbered tvCode1 to tvCode4. A concrete subclass passes these views to the
 * constructor, and the static methods obtain one through DataBindingUtil for
 * R.layout.fragment_input_check_code. After construction, the final fields never change.
 */
package app.main.view.databinding;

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
 * The views of R.layout.fragment_input_check_code; the generated subclass maps them.
 */
public abstract class FragmentInputCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvToChart;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvPhone;

  /**
   * The numbered TextViews arrive in the order tvCode4, tvCode3, tvCode2, tvCode1, and each one is
   * assigned by name. All seven TextView parameters share one type, so a caller that passes them
   * in ascending order still compiles but puts the tvCode1 view in the tvCode4 field. No argument
   * is checked for null.
   */
  public FragmentInputCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      Button btnAction,
      TextView tvCode4,
      TextView tvCode3,
      TextView tvCode2,
      TextView tvCode1,
      TextView tvToChart,
      TextView tvSendTip,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.btnAction = btnAction;
    this.tvCode4 = tvCode4;
    this.tvCode3 = tvCode3;
    this.tvCode2 = tvCode2;
    this.tvCode1 = tvCode1;
    this.tvToChart = tvToChart;
    this.tvSendTip = tvSendTip;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentInputCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_input_check_code, root, attachToRoot);
  }

  public static FragmentInputCheckCodeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
