/*
 * Holds the views of R.layout.activity_pay: the title bar binding, a button, two check boxes and
 * four text views. The fields are final and set once by the constructor, which the Impl subclass
 * calls with the views it mapped. The static inflate and bind methods go through DataBindingUtil,
 * which picks that Impl for the layout and returns it as this type.
 */
package app.edu.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_pay; the generated subclass maps them.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding layoutToolbar;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * The parameters are positional, so the Impl must pass the views in exactly this order. Two
   * views of the same type swapped by mistake would still compile but would land in the wrong
   * fields.
   */
  public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding layoutToolbar,
      Button btnPay,
      CheckBox cbWxPay,
      CheckBox cbAlipay,
      TextView tvOrderNo,
      TextView tvGoodsName,
      TextView tvCreateTime,
      TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.btnPay = btnPay;
    this.cbWxPay = cbWxPay;
    this.cbAlipay = cbAlipay;
    this.tvOrderNo = tvOrderNo;
    this.tvGoodsName = tvGoodsName;
    this.tvCreateTime = tvCreateTime;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its own
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil looks up the binding class for R.layout.activity_pay and returns its
    // instance.
    return DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout; no inflation happens here.
    return DataBindingUtil.bind(view);
  }
}
