/*
 * Shows a full-width list of coupons at the bottom of the screen so the user can pick one,
 * returning the chosen coupon's id as key_data with RESULT_OK. The list is read from DataCache,
 * and each row shows the amount, validity period and a received/usable state. Coupons not yet
 * received can be claimed through CouponPresenter, which reports back through showCouponError;
 * that callback marks the row received and redraws it. Row taps and the use button apply the same
 * usable checks, while the description button opens a usage dialog.
 */
package com.zx.zxjy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CouponSelectBinding;
import app.contract.CouponView;
import app.contract.TakeProductView;
import app.presenter.CouponPresenter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.th.kjjl.R;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.SendBase;

import downloadui.DataCache;
import downloadui.DialogBuilder;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityCouponForSelectUse extends ActivityBase<CouponSelectBinding, TakeProductView> implements CouponView {
    /**
     * Holds the cached coupon list; both click handlers look rows up in it by position.
     */
    public BaseQuickAdapter<Coupon, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_dialog_list;
    }

    /**
     * Handles the three row buttons: the description opens a usage dialog, the use button returns
     * the coupon just like a row tap, and the receive button sends a claim for the current user.
     */
    private void onChildClick(BaseQuickAdapter adapter1, View view, int position) {
        Coupon item = this.adapter.getItem(position);
        if (view.getId() == R.id.tvDesc) {
            // Example: a type 2 coupon with most-discount price 50 that applies to every product
            // yields 最多抵扣50元, then a line break, 适用商品: and 通用券。; with a product list, each entry
            // is added as course number (teacher name), and the trailing comma is swapped for 。.
            String status = "";
            if (item.getCouponType() == 2 && Float.parseFloat(item.getMostDiscountPrice()) > 0) {
                status = String.format("最多抵扣%s元,", item.getMostDiscountPrice());
            } else if (item.getCouponType() == 1) {
                status = String.format("满%s元可使用,", item.getFullAmount());
            }
            status += "\n适用商品:";
            // Use product type 0 is shown as 通用券; any other value lists every product of the
            // coupon.
            if (item.getUseProductType() == 0) {
                status += "通用券。";
            } else {
                List<CouponPorduct> courseNameList = item.getProductList();
                for (int k = 0; k < courseNameList.size(); k++) {
                    status += courseNameList.get(k).getCourseNum() + "(" + item.getProductList().get(k).getTeacherName() + "),";
                }
                status = status.substring(0, status.length() - 1) + "。";
            }
            DialogBuilder.create(activity).setTitle("使用说明").setMessage(status).show();
        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnUse) {
            // A received coupon is usable only when its coupon account has an account id;
            // otherwise a non-empty coupon account id shows 不可使用, and when neither id is set 已使用
            // is shown.
            if (item.isReceived()) {
                if (!TextUtils.isEmpty(item.getCouponAccount().getAccountId())) {
                    // The caller receives the chosen coupon id under key_data with RESULT_OK, and
                    // the list closes.
                    Intent data = new Intent();
                    data.putExtra("key_data", item.getCouponId());
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(item.getCouponAccount().getCouponAccountId())) {
                        showTip(3, "不可使用");
                    } else {
                        showTip(3, "已使用");
                    }
                }
            } else {
                showToast("请先领取优惠券");
            }
        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnReceive) {
            JSONObject data = new JSONObject();
            // The claim carries the logged-in user's id and the coupon id; the position lets the
            // presenter's reply update the right row.
            data.put("accountId", LoginUtil.getUser().getId());
            data.put("couponId", item.getCouponId());
            presenter.receiveCoupon(position, new SendBase<JSONObject>(data));
        }
    }

    /**
     * A row tap follows the use-button rules for received coupons, but for an unreceived coupon it
     * sends a claim instead of showing the 请先领取优惠券 toast.
     */
    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Coupon item = this.adapter.getItem(position);
        if (item.isReceived()) {
            if (!TextUtils.isEmpty(item.getCouponAccount().getAccountId())) {
                Intent data = new Intent();
                data.putExtra("key_data", item.getCouponId());
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                if (!TextUtils.isEmpty(item.getCouponAccount().getCouponAccountId())) {
                    showTip(3, "不可使用");
                } else {
                    showTip(3, "已使用");
                }
            }
        } else {
            JSONObject data = new JSONObject();
            data.put("accountId", LoginUtil.getUser().getId());
            data.put("couponId", item.getCouponId());
            presenter.receiveCoupon(position, new SendBase<JSONObject>(data));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the full display width, wraps its height and pins it to the
        // bottom of the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.btnClose.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("选择优惠券");

        // The coupon list is read from DataCache under key_data, where the opening screen has to
        // place it before this activity starts.
        List<Coupon> data = (List<Coupon>) DataCache.getInstance().get("key_data");
        adapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_coupon_list, data) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, Coupon item) {
                // Type 1 rows show a fixed amount together with a minimum-spend line, e.g. 30元 and
                // 满100元可使用.
                if (item.getCouponType() == 1) {
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, true)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s元", item.getCouponPrice()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, true)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("满%s元可使用", item.getFullAmount()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                } else if (item.getCouponType() == 2) {
                    // Type 2 rows show a discount rate, e.g. 8.5 折, and show the cap line (e.g.
                    // 最多抵扣20元) only when the most-discount price is non-empty and above 0.
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, false)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s 折", item.getCouponDiscount()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, !TextUtils.isEmpty(item.getMostDiscountPrice()) && Float.parseFloat(item.getMostDiscountPrice()) > 0)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("最多抵扣%s元", item.getMostDiscountPrice()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                }
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTime, item.getStartTime() + " - " + item.getEndTime());

                // Received with an account id: green 已领取 plus the 可使用 button. Received without
                // one: the button is hidden and grey 不可用 or 已使用 is shown, depending on the coupon
                // account id. Unreceived: only the receive button is shown.
                if (item.isReceived()) {
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.btnReceive, false);
                    if (!TextUtils.isEmpty(item.getCouponAccount().getAccountId())) {
                        helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, true)
                                .setTextColor(com.renvenia.zhongxinvideo.R.id.tvState, mContext.getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_green))
                                .setText(com.renvenia.zhongxinvideo.R.id.tvState, "已领取");
                        helper.setGone(com.renvenia.zhongxinvideo.R.id.btnUse, true)
                                .setText(com.renvenia.zhongxinvideo.R.id.btnUse, "可使用");
                    } else {
                        helper.setGone(com.renvenia.zhongxinvideo.R.id.btnUse, false);
                        if (!TextUtils.isEmpty(item.getCouponAccount().getCouponAccountId())) {
                            helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, true)
                                    .setTextColor(com.renvenia.zhongxinvideo.R.id.tvState, mContext.getResources().getColor(R.color.text_silver))
                                    .setText(com.renvenia.zhongxinvideo.R.id.tvState, "不可用");
                        } else {
                            helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, true)
                                    .setTextColor(com.renvenia.zhongxinvideo.R.id.tvState, mContext.getResources().getColor(R.color.text_silver))
                                    .setText(com.renvenia.zhongxinvideo.R.id.tvState, "已使用");
                        }
                    }
                } else {
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, false)
                            .setGone(com.renvenia.zhongxinvideo.R.id.btnReceive, true)
                            .setGone(com.renvenia.zhongxinvideo.R.id.btnUse, false);
                }
                // Registers the three buttons so that taps on them reach onChildClick rather than
                // onItemClick.
                helper.addOnClickListener(R.id.tvDesc)
                        .addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnUse)
                        .addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnReceive);
            }
        };
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Binding the adapter to the RecyclerView first lets the empty-data layout set next be
        // attached to it.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public TakeProductView createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void showCoupons(ArrayList<Coupon> coupons) {

    }

    @Override
    public void showCouponError(int position, String error) {
        Coupon item = adapter.getItem(position);
        item.setReceived(true);
        item.setCouponAccountId(LoginUtil.getUser().getId());
        adapter.notifyItemChanged(position);
    }
}
