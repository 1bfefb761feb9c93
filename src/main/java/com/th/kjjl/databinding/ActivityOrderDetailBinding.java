/*
 * Binds the views of the order-detail layout to typed final fields, so callers can reach them
 * without repeated lookups. Instances come only from bind. It is called either directly on a view
 * that is already inflated or through the inflate overloads, which inflate the layout and then
 * pass its root to bind. bind resolves every required child by id in a fixed order and throws an
 * exception naming the first id it cannot resolve, so a constructed binding never holds a null
 * child view. The root must be a LinearLayout; getRoot returns it for use as a content view or as
 * a child of another container.
 */
package com.th.kjjl.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * Implementing ViewBinding lets generic code use this class through getRoot. All fields are final
 * and assigned once, so a binding stays tied to the one view tree it was built from and must be
 * created again if that tree is inflated again.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the View return type of
     * ViewBinding to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null after construction, because bind gives up before calling
     * the constructor whenever a lookup returns null; callers can use these fields without null
     * checks.
     */
    @NonNull
    public final CheckBox cbAlipay;

    @NonNull
    public final CheckBox cbWx;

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
     * The constructor is private, so bind, which has already checked every argument, is the only
     * way to create an instance; the constructor only stores references and neither looks up nor
     * changes any view.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWx, @NonNull FlexboxLayout flCoupon,
            @NonNull ImageView ivAddressInfoArrow, @NonNull ImageView ivCoupon,
            @NonNull ImageView ivCouponArrow, @NonNull ImageView ivOrderLose,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressInfo,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llGoods,
            @NonNull LinearLayout llOrder, @NonNull LinearLayout llPay,
            @NonNull LinearLayout llPayAlipay, @NonNull LinearLayout llPayInfo,
            @NonNull LinearLayout llPayType, @NonNull LinearLayout llPayWx,
            @NonNull LinearLayout llPeoples, @NonNull LinearLayout llTeamBuyInfo,
            @NonNull LinearLayout llXy, @NonNull LinearLayout llXyWrite,
            @NonNull NoDataView mNoDataView, @NonNull TitleBarView mTitleBarView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress,
            @NonNull TextView tvAllCounts, @NonNull TextView tvCopy, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponText,
            @NonNull TextView tvDate, @NonNull TextView tvGoodsCounts,
            @NonNull TextView tvOrderNum, @NonNull TextView tvPay, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceText, @NonNull TextView tvRealPrice,
            @NonNull TextView tvStatus, @NonNull TextView tvTel,
            @NonNull TextView tvTotalCouponPrice, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvUserName, @NonNull TextView tvXyStatus) {
        // Arguments are positional and must match the order of the constructor call in bind, so
        // adding, removing or reordering a view means editing the fields, this parameter list and
        // that call together.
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was handed to bind, which is the outer LinearLayout of the
        // inflated layout, not the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; this fits a
        // root that is later given to something that supplies its own, such as setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root rather than
        // the parent; a non-null parent is used only to build layout params for that root, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // Attaching by hand keeps root pointing at the inflated layout, which bind needs. Passing
        // true requires a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a lookup fails the exception is thrown with the view
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains all the required ids. The root must be a LinearLayout:
     * otherwise the cast in the final constructor call throws ClassCastException, and that happens
     * only after every child lookup has succeeded.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // id always holds the most recently assigned id, so when control leaves this block by
        // break it names exactly the view whose lookup returned null.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first in this
            // sequence is reported; for example, if both cb_wx and tv_tel are absent, the message
            // names cb_wx.
            id = R.id.cb_alipay;
            // findChildViewById returns null rather than throwing when nothing under rootView has
            // the id. A view that has the id but an incompatible class fails instead at this typed
            // assignment, with a ClassCastException.
            CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (cbAlipay == null) {
                break missingId;
            }

            id = R.id.cb_wx;
            CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
            if (cbWx == null) {
                break missingId;
            }

            id = R.id.fl_coupon;
            // Third-party Flexbox widgets resolve the same way as platform views; the layout must
            // declare fl_coupon on a FlexboxLayout or a subclass of it.
            FlexboxLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flCoupon == null) {
                break missingId;
            }

            id = R.id.iv_address_info_arrow;
            ImageView ivAddressInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressInfoArrow == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_coupon_arrow;
            ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponArrow == null) {
                break missingId;
            }

            id = R.id.iv_order_lose;
            ImageView ivOrderLose = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderLose == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_address_info;
            LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddressInfo == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_goods;
            LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
            if (llGoods == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.ll_pay_alipay;
            LinearLayout llPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llPayAlipay == null) {
                break missingId;
            }

            id = R.id.ll_pay_info;
            LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPayInfo == null) {
                break missingId;
            }

            id = R.id.ll_pay_type;
            LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
            if (llPayType == null) {
                break missingId;
            }

            id = R.id.ll_pay_wx;
            LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
            if (llPayWx == null) {
                break missingId;
            }

            id = R.id.ll_peoples;
            LinearLayout llPeoples = ViewBindings.findChildViewById(rootView, id);
            if (llPeoples == null) {
                break missingId;
            }

            id = R.id.ll_team_buy_info;
            LinearLayout llTeamBuyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTeamBuyInfo == null) {
                break missingId;
            }

            id = R.id.ll_xy;
            LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
            if (llXy == null) {
                break missingId;
            }

            id = R.id.ll_xy_write;
            LinearLayout llXyWrite = ViewBindings.findChildViewById(rootView, id);
            if (llXyWrite == null) {
                break missingId;
            }

            // These ids are written in camel case in the layout resource, unlike the underscore
            // ids around them; each field name follows whichever form its id uses.
            id = R.id.mNoDataView;
            NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (mNoDataView == null) {
                break missingId;
            }

            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBarView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Only the RecyclerView itself is bound here; its adapter and layout manager are not
            // set by the binding and must be attached by the caller.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_all_counts;
            TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCounts == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_text;
            TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_goods_counts;
            TextView tvGoodsCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCounts == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_text;
            TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceText == null) {
                break missingId;
            }

            id = R.id.tv_real_price;
            TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRealPrice == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = ViewBindings.findChildViewById(rootView, id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.tv_total_coupon_price;
            TextView tvTotalCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_xy_status;
            TextView tvXyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvXyStatus == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView is the only check
            // made on the type of the root.
            return new ActivityOrderDetailBinding((LinearLayout) rootView, cbAlipay, cbWx,
                    flCoupon, ivAddressInfoArrow, ivCoupon, ivCouponArrow, ivOrderLose, llAddress,
                    llAddressInfo, llContent, llGoods, llOrder, llPay, llPayAlipay, llPayInfo,
                    llPayType, llPayWx, llPeoples, llTeamBuyInfo, llXy, llXyWrite, mNoDataView,
                    mTitleBarView, recyclerView, tvAddress, tvAllCounts, tvCopy, tvCoupon,
                    tvCouponPrice, tvCouponText, tvDate, tvGoodsCounts, tvOrderNum, tvPay, tvPrice,
                    tvPriceText, tvRealPrice, tvStatus, tvTel, tvTotalCouponPrice, tvTotalPrice,
                    tvUserName, tvXyStatus);
        }
        // getResourceName turns the numeric id into its full resource name, which includes
        // package, type and entry, so the message identifies the missing view by name instead of
        // by an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull promise of bind and both
        // inflate overloads; a caller that wants to tolerate a layout without these views has to
        // catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
