/*
 * Holds the views of the order preview layout: payment check boxes with their rows, coupon and
 * group coupon rows, count and amount texts, receiver name, phone and address texts, goods
 * RecyclerViews, submit Buttons and included title bars. It also inflates or binds that layout
 * through DataBindingUtil. The constructor only stores what it is handed, each final field set
 * once from its own argument. Fields of like role and type come in up to three sets, for example
 * btnSubmit and submitButton, or includeToolbar, toolbarLayout and titleBar, and none is derived
 * from another.
 */
package app.binding;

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
public abstract class OrderPreviewSkuBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFirstPayment;

  @NonNull
  public final CheckBox cbSecondPayment;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutFirstPayment;

  @NonNull
  public final LinearLayout layoutSecondPayment;

  @NonNull
  public final Button btnSubmit;

  /**
   * An included layout is held as its own binding, TitleLayoutBinding, not as a View; its views
   * are reached through that binding.
   */
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Count and amount TextViews; this class writes no text to them.
   */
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
  public final TextView tvBottomAmount;

  /**
   * The receiver texts are set again later as receiverNameText, receiverPhoneText and
   * receiverAddressText, each from its own argument.
   */
  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final LinearLayout layoutAltPaymentMethod;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutExtraInfo;

  /**
   * Company and personal invoice check boxes; this class adds no listener and does not link either
   * to companyInvoiceLayout or personalInvoiceLayout.
   */
  @NonNull
  public final CheckBox companyInvoiceCheck;

  @NonNull
  public final CheckBox personalInvoiceCheck;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout companyInvoiceLayout;

  @NonNull
  public final LinearLayout personalInvoiceLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Second TitleLayoutBinding; titleBar below is a third, each set from a separate argument.
   */
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView receiverPhoneText;

  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final LinearLayout groupCouponLayout;

  /**
   * Plain LinearLayouts; nothing in this class shows or hides them, so their visibility is
   * whatever the layout and the screen give them.
   */
  @NonNull
  public final LinearLayout typeTwoLayout;

  @NonNull
  public final LinearLayout typeOneThreeLayout;

  @NonNull
  public final LinearLayout typeTwoThreeLayout;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView goodsCountText;

  @NonNull
  public final TextView goodsAmountText;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextView noCouponText;

  @NonNull
  public final TextView couponDiscountText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView bottomCouponText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView bottomTotalText;

  /**
   * A further pair of payment rows, matched by payOptionOneCheck and payOptionTwoCheck below,
   * separate from the first and second payment rows above.
   */
  @NonNull
  public final LinearLayout payOptionOneLayout;

  @NonNull
  public final LinearLayout payOptionTwoLayout;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final LinearLayout optionalLayout;

  /**
   * Third RecyclerView field, alongside recyclerView and goodsRecycler; each is set from its own
   * argument and none shares an adapter here.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final CheckBox payOptionOneCheck;

  @NonNull
  public final CheckBox payOptionTwoCheck;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout extraInfoLayout;

  /**
   * Argument order must match the generated subclass's call exactly: many neighbouring parameters
   * share a type, so a swapped pair of TextViews or LinearLayouts still compiles and lands in the
   * wrong field.
   */
  public OrderPreviewSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFirstPayment,
      CheckBox cbSecondPayment,
      LinearLayout layoutCoupon,
      LinearLayout layoutFirstPayment,
      LinearLayout layoutSecondPayment,
      Button btnSubmit,
      TitleLayoutBinding includeToolbar,
      LinearLayout layoutContent,
      LinearLayout layoutAddress,
      RecyclerView recyclerView,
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
      TextView tvBottomAmount,
      TextView tvReceiverName,
      TextView tvReceiverPhone,
      TextView tvReceiverAddress,
      LinearLayout layoutOrderInfo,
      LinearLayout layoutAltPaymentMethod,
      LinearLayout layoutPaymentMethod,
      LinearLayout layoutExtraInfo,
      CheckBox companyInvoiceCheck,
      CheckBox personalInvoiceCheck,
      LinearLayout couponLayout,
      LinearLayout companyInvoiceLayout,
      LinearLayout personalInvoiceLayout,
      Button submitButton,
      TitleLayoutBinding toolbarLayout,
      LinearLayout contentLayout,
      LinearLayout addressLayout,
      RecyclerView goodsRecycler,
      TextView receiverNameText,
      TextView receiverPhoneText,
      TextView receiverAddressText,
      LinearLayout orderInfoLayout,
      LinearLayout groupCouponLayout,
      LinearLayout typeTwoLayout,
      LinearLayout typeOneThreeLayout,
      LinearLayout typeTwoThreeLayout,
      TextView totalCountText,
      TextView goodsCountText,
      TextView goodsAmountText,
      TextView couponAmountText,
      TextView noCouponText,
      TextView couponDiscountText,
      TextView totalAmountText,
      TextView bottomCouponText,
      TextView payAmountText,
      TextView bottomTotalText,
      LinearLayout payOptionOneLayout,
      LinearLayout payOptionTwoLayout,
      TitleLayoutBinding titleBar,
      LinearLayout optionalLayout,
      RecyclerView goodsList,
      CheckBox payOptionOneCheck,
      CheckBox payOptionTwoCheck,
      TextView couponText,
      TextView discountAmountText,
      LinearLayout summaryLayout,
      LinearLayout secondaryLayout,
      LinearLayout primaryLayout,
      LinearLayout extraInfoLayout) {
    // The base class receives only the root and the count of observable fields; every view is
    // stored below.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one; keep both lists in step when adding or
    // removing a view.
    this.cbFirstPayment = cbFirstPayment;
    this.cbSecondPayment = cbSecondPayment;
    this.layoutCoupon = layoutCoupon;
    this.layoutFirstPayment = layoutFirstPayment;
    this.layoutSecondPayment = layoutSecondPayment;
    this.btnSubmit = btnSubmit;
    // The first of three TitleLayoutBinding assignments; toolbarLayout and titleBar get their own
    // arguments further down.
    this.includeToolbar = includeToolbar;
    this.layoutContent = layoutContent;
    this.layoutAddress = layoutAddress;
    this.recyclerView = recyclerView;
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
    this.tvBottomAmount = tvBottomAmount;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceiverAddress = tvReceiverAddress;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutAltPaymentMethod = layoutAltPaymentMethod;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutExtraInfo = layoutExtraInfo;
    this.companyInvoiceCheck = companyInvoiceCheck;
    this.personalInvoiceCheck = personalInvoiceCheck;
    this.couponLayout = couponLayout;
    this.companyInvoiceLayout = companyInvoiceLayout;
    this.personalInvoiceLayout = personalInvoiceLayout;
    this.submitButton = submitButton;
    // Kept apart from includeToolbar and titleBar; changing one field does not change the others.
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.addressLayout = addressLayout;
    this.goodsRecycler = goodsRecycler;
    this.receiverNameText = receiverNameText;
    this.receiverPhoneText = receiverPhoneText;
    this.receiverAddressText = receiverAddressText;
    this.orderInfoLayout = orderInfoLayout;
    this.groupCouponLayout = groupCouponLayout;
    this.typeTwoLayout = typeTwoLayout;
    this.typeOneThreeLayout = typeOneThreeLayout;
    this.typeTwoThreeLayout = typeTwoThreeLayout;
    this.totalCountText = totalCountText;
    this.goodsCountText = goodsCountText;
    this.goodsAmountText = goodsAmountText;
    this.couponAmountText = couponAmountText;
    this.noCouponText = noCouponText;
    this.couponDiscountText = couponDiscountText;
    this.totalAmountText = totalAmountText;
    this.bottomCouponText = bottomCouponText;
    this.payAmountText = payAmountText;
    this.bottomTotalText = bottomTotalText;
    this.payOptionOneLayout = payOptionOneLayout;
    this.payOptionTwoLayout = payOptionTwoLayout;
    // Last of the three title bar bindings, set from its own argument like the other two.
    this.titleBar = titleBar;
    this.optionalLayout = optionalLayout;
    this.goodsList = goodsList;
    this.payOptionOneCheck = payOptionOneCheck;
    this.payOptionTwoCheck = payOptionTwoCheck;
    this.couponText = couponText;
    this.discountAmountText = discountAmountText;
    this.summaryLayout = summaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.primaryLayout = primaryLayout;
    this.extraInfoLayout = extraInfoLayout;
  }

  @NonNull
  public static OrderPreviewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPreviewSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil supplies the binding for activity_order_preview; the generic result is cast
    // to this type on return.
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_preview, root, attachToRoot);
  }

  public static OrderPreviewSkuBinding bind(@NonNull View view) {
    // The result is cast to OrderPreviewSkuBinding on return, so the view should come from the
    // layout inflated above.
    return DataBindingUtil.bind(view);
  }
}
