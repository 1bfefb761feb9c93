/*
 * A typed holder for one button and two text views of item_fragment_camp_info_title. A subclass
 * passes the views in. The static methods inflate that layout into a new binding or bind a view
 * tree already inflated from it.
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
 * The views of R.layout.item_fragment_camp_info_title; the generated subclass maps them.
 */
public abstract class BaseDayStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStaus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  public BaseDayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStaus,
      TextView tvDate,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStaus = btnStaus;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public static BaseDayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_fragment_camp_info_title, root, attachToRoot);
  }

  public static BaseDayStatusBinding bind(@NonNull View view) {
    // The result is cast to BaseDayStatusBinding on return, so the view must come from
    // item_fragment_camp_info_title.
    return DataBindingUtil.bind(view);
  }
}
