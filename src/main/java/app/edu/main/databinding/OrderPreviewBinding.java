/*
 * Holds the order preview screen's views as public final fields filled through the constructor,
 * including the shared title bar as a nested binding. inflate builds the layout with its binding
 * through DataBindingUtil, and bind wraps a view already built from it. Each of the two option
 * rows pairs a LinearLayout with a CheckBox.
 */
package app.edu.main.databinding;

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
 * The views of R.layout.activity_order_preview; the generated subclass maps them.
 */
public abstract class OrderPreviewBinding extends ViewDataBinding {
  /**
   * A CheckBox despite the rb prefix, so both options can be checked at once; no RadioGroup here
   * holds them to one choice.
   */
  @NonNull
  public final CheckBox rbOptionOne;

  @NonNull
  public final CheckBox rbOptionTwo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final LinearLayout layoutGroupCoupon;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutTypeTwo;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvBottomCoupon;

  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final LinearLayout layoutOptionOne;

  @NonNull
  public final LinearLayout layoutOptionTwo;

  @NonNull
  public final Button btnSubmit;

  /**
   * A binding of an included layout, not a View: the title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Many parameters share the TextView or LinearLayout type, so a swapped pair still compiles; the
   * order must stay in step with the assignments below.
   */
  public OrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rbOptionOne,
      CheckBox rbOptionTwo,
      LinearLayout layoutContent,
      LinearLayout layoutBanner,
      LinearLayout layoutSummary,
      LinearLayout layoutGroupCoupon,
      LinearLayout layoutCoupon,
      LinearLayout layoutTypeTwo,
      LinearLayout layoutPayment,
      LinearLayout layoutExtra,
      TextView tvTotalCount,
      TextView tvGoodsCount,
      TextView tvGoodsAmount,
      TextView tvCouponDiscount,
      TextView tvNoCoupon,
      TextView tvCouponAmount,
      TextView tvTotalAmount,
      TextView tvBottomCoupon,
      TextView tvBottomTotal,
      TextView tvPayAmount,
      LinearLayout layoutOptionOne,
      LinearLayout layoutOptionTwo,
      Button btnSubmit,
      TitleLayoutBinding includeToolbar,
      RecyclerView recyclerView) {
    // Runs before the assignments, as Java requires, and hands the binding component, root view
    // and field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOptionOne = rbOptionOne;
    this.rbOptionTwo = rbOptionTwo;
    this.layoutContent = layoutContent;
    this.layoutBanner = layoutBanner;
    this.layoutSummary = layoutSummary;
    this.layoutGroupCoupon = layoutGroupCoupon;
    this.layoutCoupon = layoutCoupon;
    this.layoutTypeTwo = layoutTypeTwo;
    this.layoutPayment = layoutPayment;
    this.layoutExtra = layoutExtra;
    this.tvTotalCount = tvTotalCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvNoCoupon = tvNoCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvBottomCoupon = tvBottomCoupon;
    this.tvBottomTotal = tvBottomTotal;
    this.tvPayAmount = tvPayAmount;
    this.layoutOptionOne = layoutOptionOne;
    this.layoutOptionTwo = layoutOptionTwo;
    this.btnSubmit = btnSubmit;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and its layout attributes that need
    // a parent are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding class is inferred from the return type, so if this layout's binding were of
    // another class, the call would fail at run time with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_preview, root, attachToRoot);
  }

  /**
   * Wraps an already inflated view instead of creating one; unlike inflate, it carries no NonNull
   * mark.
   */
  public static OrderPreviewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
