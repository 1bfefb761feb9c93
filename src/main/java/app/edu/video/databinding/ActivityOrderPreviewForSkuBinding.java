/*
 * Holds the SKU order preview screen's views as public final fields filled through the
 * constructor, among them the title bar as a nested binding and the goods list. inflate builds the
 * layout with its binding through DataBindingUtil, and bind wraps a view already built from it.
 * Each pay option pairs a LinearLayout row with a CheckBox.
 */
package app.edu.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_order_preview_for_sku; the generated subclass maps them.
 */
public abstract class ActivityOrderPreviewForSkuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutFirstPayOption;

  @NonNull
  public final LinearLayout layoutSecondPayOption;

  @NonNull
  public final Button btnSubmit;

  /**
   * A nested binding of an included layout rather than a View; the title views are reached through
   * its fields.
   */
  @NonNull
  public final TitleLayoutBinding layoutToolbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCart;

  /**
   * The goods list; as a plain RecyclerView it shows nothing until a layout manager and an adapter
   * are set on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTotalGoodsCount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final LinearLayout layoutGroupCoupon;

  @NonNull
  public final TextView tvGroupCouponAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvFinalAmount;

  /**
   * A CheckBox, so nothing here keeps only one of the two pay options checked; any exclusivity has
   * to come from the screen's listeners.
   */
  @NonNull
  public final CheckBox cbFirstPayOption;

  @NonNull
  public final CheckBox cbSecondPayOption;

  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final LinearLayout layoutGroupBuy;

  @NonNull
  public final LinearLayout layoutNormalBuy;

  @NonNull
  public final LinearLayout layoutBuyTip;

  /**
   * Twenty-five views arrive positionally, and several share a type, so a swapped pair compiles
   * without error; the order must match the assignments below.
   */
  public ActivityOrderPreviewForSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCoupon,
      LinearLayout layoutFirstPayOption,
      LinearLayout layoutSecondPayOption,
      Button btnSubmit,
      TitleLayoutBinding layoutToolbar,
      LinearLayout layoutContent,
      LinearLayout layoutCart,
      RecyclerView rvGoods,
      TextView tvTotalGoodsCount,
      TextView tvGoodsCount,
      TextView tvGoodsAmount,
      TextView tvCouponAmount,
      TextView tvNoCoupon,
      LinearLayout layoutGroupCoupon,
      TextView tvGroupCouponAmount,
      TextView tvTotalAmount,
      TextView tvDiscountAmount,
      TextView tvPayAmount,
      TextView tvFinalAmount,
      CheckBox cbFirstPayOption,
      CheckBox cbSecondPayOption,
      LinearLayout layoutSummary,
      LinearLayout layoutGroupBuy,
      LinearLayout layoutNormalBuy,
      LinearLayout layoutBuyTip) {
    // Must run first; ViewDataBinding takes the binding component, the root view and the count of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCoupon = layoutCoupon;
    this.layoutFirstPayOption = layoutFirstPayOption;
    this.layoutSecondPayOption = layoutSecondPayOption;
    this.btnSubmit = btnSubmit;
    this.layoutToolbar = layoutToolbar;
    this.layoutContent = layoutContent;
    this.layoutCart = layoutCart;
    this.rvGoods = rvGoods;
    this.tvTotalGoodsCount = tvTotalGoodsCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvNoCoupon = tvNoCoupon;
    this.layoutGroupCoupon = layoutGroupCoupon;
    this.tvGroupCouponAmount = tvGroupCouponAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvFinalAmount = tvFinalAmount;
    this.cbFirstPayOption = cbFirstPayOption;
    this.cbSecondPayOption = cbSecondPayOption;
    this.layoutSummary = layoutSummary;
    this.layoutGroupBuy = layoutGroupBuy;
    this.layoutNormalBuy = layoutNormalBuy;
    this.layoutBuyTip = layoutBuyTip;
  }

  @NonNull
  public static ActivityOrderPreviewForSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller adds the root view itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPreviewForSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding type is inferred from the return type, so a layout whose binding is of another
    // class would fail here with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_preview_for_sku, root, attachToRoot);
  }

  /**
   * Wraps a view already built from the layout rather than inflating one; unlike inflate, it
   * carries no NonNull mark.
   */
  public static ActivityOrderPreviewForSkuBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
