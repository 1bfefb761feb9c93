/*
 * A typed holder for the area text and two buttons of pw_address_add, filled in by a subclass's
 * constructor. The static methods inflate the layout into a new binding or bind a view tree
 * already inflated from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.pw_address_add; the generated subclass maps them.
 */
public abstract class AddressPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  public AddressPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea,
      Button btnCancel,
      Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
  }

  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pw_address_add, root, attachToRoot);
  }

  public static AddressPickerBinding bind(@NonNull View view) {
    // The result is cast to this type on return, so the view must come from pw_address_add.
    return DataBindingUtil.bind(view);
  }
}
