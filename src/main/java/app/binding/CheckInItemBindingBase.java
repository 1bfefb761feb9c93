/*
 * Holds the views of one item built from R.layout.item_activity_agreement: two buttons and four
 * text views, all set once in the constructor. Callers get an instance through inflate for a fresh
 * view tree, or through bind for a view already inflated from that layout. Both defer to
 * DataBindingUtil, which chooses the concrete subclass from the layout.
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
 * The views of R.layout.item_activity_agreement; the generated subclass maps them.
 */
public abstract class CheckInItemBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  public CheckInItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      Button btnCheck,
      TextView tvDate,
      TextView tvEffect,
      TextView tvName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCheck = btnCheck;
    this.tvDate = tvDate;
    this.tvEffect = tvEffect;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static CheckInItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching; the caller adds getRoot() where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_activity_agreement, root, attachToRoot);
  }

  /**
   * For a view already inflated from this layout; DataBindingUtil returns the binding already
   * stored on it if there is one.
   */
  public static CheckInItemBindingBase bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
