/*
 * Holds typed references to the views of the activity_order_detail layout, so callers can reach
 * them without doing their own lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required id under the root, throws an exception
 * naming the first one that is absent, and otherwise hands every found view to the private
 * constructor. Because only bind calls that constructor, every public field of a returned instance
 * refers to a view that was present. The root must be a LinearLayout, since bind casts it to one.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * All fields are final and assigned once, so a binding stays tied to the one view tree it was
 * built from; binding a new tree needs a new call to bind or inflate.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two CheckBoxes found under cb_alipay and cb_wx; the binding only holds them and does no state
   * handling between them.
   */
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWx;

  /**
   * A FlexboxLayout from the Google flexbox library, not a framework widget, so the layout must
   * use that class or a subclass for fl_coupon, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flCoupon;

  @NonNull
  public final ImageView ivAddressInfoArrow;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivOrderLose;

  /**
   * Each field name is its id with underscores removed and the next letter capitalized, so
   * ll_address_info becomes llAddressInfo; ids already written in camel case, such as mNoDataView,
   * keep their spelling.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPeoples;

  @NonNull
  public final LinearLayout llTeamBuyInfo;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final LinearLayout llXyWrite;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsCounts;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTotalCouponPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXyStatus;

  /**
   * Private and called only from bind after every lookup has succeeded, so no argument is null in
   * practice. The argument order must match the field list exactly, because many neighbours share
   * a type and a swap would compile but bind the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWx, @NonNull FlexboxLayout flCoupon, @NonNull ImageView ivAddressInfoArrow,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivCouponArrow, @NonNull ImageView ivOrderLose,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressInfo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGoods, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPayAlipay, @NonNull LinearLayout llPayInfo,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llPayWx, @NonNull LinearLayout llPeoples,
      @NonNull LinearLayout llTeamBuyInfo, @NonNull LinearLayout llXy,
      @NonNull LinearLayout llXyWrite, @NonNull NoDataView mNoDataView,
      @NonNull TitleBarView mTitleBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddress, @NonNull TextView tvAllCounts, @NonNull TextView tvCopy,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponText,
      @NonNull TextView tvDate, @NonNull TextView tvGoodsCounts, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvPriceText,
      @NonNull TextView tvRealPrice, @NonNull TextView tvStatus, @NonNull TextView tvTel,
      @NonNull TextView tvTotalCouponPrice, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUserName, @NonNull TextView tvXyStatus) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWx = cbWx;
    this.flCoupon = flCoupon;
    this.ivAddressInfoArrow = ivAddressInfoArrow;
    this.ivCoupon = ivCoupon;
    this.ivCouponArrow = ivCouponArrow;
    this.ivOrderLose = ivOrderLose;
    this.llAddress = llAddress;
    this.llAddressInfo = llAddressInfo;
    this.llContent = llContent;
    this.llGoods = llGoods;
    this.llOrder = llOrder;
    this.llPay = llPay;
    this.llPayAlipay = llPayAlipay;
    this.llPayInfo = llPayInfo;
    this.llPayType = llPayType;
    this.llPayWx = llPayWx;
    this.llPeoples = llPeoples;
    this.llTeamBuyInfo = llTeamBuyInfo;
    this.llXy = llXy;
    this.llXyWrite = llXyWrite;
    this.mNoDataView = mNoDataView;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAllCounts = tvAllCounts;
    this.tvCopy = tvCopy;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponText = tvCouponText;
    this.tvDate = tvDate;
    this.tvGoodsCounts = tvGoodsCounts;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvRealPrice = tvRealPrice;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
    this.tvTotalCouponPrice = tvTotalCouponPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvXyStatus = tvXyStatus;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
   * nothing to resolve against, and the caller attaches the root later, e.g. through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets that parent generate the root's LayoutParams, and
   * makes inflate return the layout root itself rather than parent, which is what bind needs. The
   * root is attached by hand only when attachToParent is true, and in that case parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be used on its own for a tree inflated elsewhere, provided rootView is a LinearLayout
   * that holds every required id. findViewById matches rootView itself and searches all
   * descendants, so required views may sit at any depth; if an id occurs more than once, the first
   * view findViewById reaches is the one bound.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so it still holds the failing id after a break; the
    // block ends only by returning, so reaching the code after it means a lookup failed.
    missingId: {
      // Lookups run in field-name order and stop at the first miss, so when several views are
      // absent only the earliest is reported: with both tv_date and tv_tel missing, the message
      // names tv_date.
      id = R.id.cb_alipay;
      // findViewById is generic, so each assignment casts to the declared type; a view of another
      // class under this id throws ClassCastException here instead of taking the missing-view
      // path.
      CheckBox cbAlipay = rootView.findViewById(id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = rootView.findViewById(id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FlexboxLayout flCoupon = rootView.findViewById(id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_address_info_arrow;
      ImageView ivAddressInfoArrow = rootView.findViewById(id);
      if (ivAddressInfoArrow == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_arrow;
      ImageView ivCouponArrow = rootView.findViewById(id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_lose;
      ImageView ivOrderLose = rootView.findViewById(id);
      if (ivOrderLose == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_pay_alipay;
      LinearLayout llPayAlipay = rootView.findViewById(id);
      if (llPayAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = rootView.findViewById(id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_peoples;
      LinearLayout llPeoples = rootView.findViewById(id);
      if (llPeoples == null) {
        break missingId;
      }

      id = R.id.ll_team_buy_info;
      LinearLayout llTeamBuyInfo = rootView.findViewById(id);
      if (llTeamBuyInfo == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = rootView.findViewById(id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.ll_xy_write;
      LinearLayout llXyWrite = rootView.findViewById(id);
      if (llXyWrite == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = rootView.findViewById(id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text;
      TextView tvCouponText = rootView.findViewById(id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_counts;
      TextView tvGoodsCounts = rootView.findViewById(id);
      if (tvGoodsCounts == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_total_coupon_price;
      TextView tvTotalCouponPrice = rootView.findViewById(id);
      if (tvTotalCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xy_status;
      TextView tvXyStatus = rootView.findViewById(id);
      if (tvXyStatus == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a layout whose root is another
      // ViewGroup passes every lookup and then fails here with ClassCastException.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, cbAlipay, cbWx, flCoupon,
          ivAddressInfoArrow, ivCoupon, ivCouponArrow, ivOrderLose, llAddress, llAddressInfo,
          llContent, llGoods, llOrder, llPay, llPayAlipay, llPayInfo, llPayType, llPayWx, llPeoples,
          llTeamBuyInfo, llXy, llXyWrite, mNoDataView, mTitleBarView, recyclerView, tvAddress,
          tvAllCounts, tvCopy, tvCoupon, tvCouponPrice, tvCouponText, tvDate, tvGoodsCounts,
          tvOrderNum, tvPay, tvPrice, tvPriceText, tvRealPrice, tvStatus, tvTel, tvTotalCouponPrice,
          tvTotalPrice, tvUserName, tvXyStatus);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // "com.quaberio.kjjl:id/tv_xy_status", so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type; only the resource name in the message
    // tells one missing id from another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
