/*
 * Shows a full-width, bottom-anchored picker of coupons that the caller places in CacheUtils under
 * "key_data", and returns the chosen coupon's id to the caller as an OK result. Each coupon's
 * state comes from isReceived and the two ids on its coupon account. A received coupon with an
 * account id is usable, one with only a coupon-account id is unusable, and one with neither counts
 * as used. Unclaimed coupons can be claimed through the presenter, whose success callback updates
 * that row in place. Row taps and the apply button share the same usable, unusable and used
 * checks.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.CouponPorduct;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import app.account.data.local.session.UserManager;
import app.library.common.core.util.CacheUtils;
import app.library.common.core.util.DialogUtils;
import app.module.main.databinding.ActivityCouponListBinding;
import app.module.main.mvp.contract.CouponListPresenter;
import app.module.main.mvp.contract.CouponListView;
import app.module.main.mvp.presenter.CouponListPresenterImpl;
import dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityCouponForSelectUse extends ActivityBase<ActivityCouponListBinding, CouponListPresenter> implements CouponListView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 窗口宽度铺满屏幕并置于底部
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is the whole display and the height wraps the content; with bottom gravity,
        // the window sits along the lower edge of the screen.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        //返回按钮事件
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText("选择优惠券");
        // The caller must store the coupon list under this key before launch; the cast is
        // unchecked.
        List<Coupon> coupons = (List<Coupon>) CacheUtils.getInstance().get("key_data");
        couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon, coupons) {
            @Override
            public void convert(BaseViewHolder holder, Coupon item) {
                if (item.getCouponType() == 1) {//满减券
                    holder.setGone(R.id.ivBgCouponMainColor, true);
                    holder.j(R.id.tvDenomination, String.format("%s元", item.getCouponPrice()));
                    holder.setGone(2131297937, true);
                    holder.j(2131297937, String.format("满%s元可使用", item.getFullAmount()));
                    holder.j(2131298046, item.getCouponName());
                } else if (item.getCouponType() == 2) {//折扣券
                    holder.setGone(R.id.ivBgCouponMainColor, false);
                    holder.j(R.id.tvDenomination, String.format("%s 折", item.getCouponDiscount()));
                    // getMostDiscountPrice must hold a numeric string, because Float.parseFloat
                    // throws on null or non-numeric text; the same parse runs again for the usage
                    // description.
                    holder.h(2131297937, Float.parseFloat(item.getMostDiscountPrice()) > 0);
                    holder.j(2131297937, String.format("最多抵扣%s元", item.getMostDiscountPrice()));
                    holder.j(2131298046, item.getCouponName());
                }
                holder.j(R.id.tvDate, item.getStartTime() + " - " + item.getEndTime());
                // The state texts here follow the same account-id checks that onCouponClick and
                // the apply button use, so what the row shows matches what a tap does.
                if (item.isReceived()) {//已领取
                    holder.setGone(R.id.tvGet, false);
                    if (!TextUtils.isEmpty(item.getCouponAccount().getAccountId())) {//可使用
                        holder.setGone(R.id.tvState, true);
                        holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.orange));
                        holder.setText(R.id.tvState, "已领取");
                        holder.setGone(R.id.tvApply, true);
                        holder.setText(R.id.tvApply, "可使用");
                    } else {
                        holder.setGone(R.id.tvApply, false);
                        if (!TextUtils.isEmpty(item.getCouponAccount().getCouponAccountId())) {//不可用
                            holder.setGone(R.id.tvState, true);
                            holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.text_silver));
                            holder.setText(R.id.tvState, "不可用");
                        } else {//已使用
                            holder.setGone(R.id.tvState, true);
                            holder.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.text_silver));
                            holder.setText(R.id.tvState, "已使用");
                        }
                    }
                } else {//未领取
                    // Unclaimed coupons show only the claim button.
                    holder.setGone(R.id.tvState, false);
                    holder.setGone(R.id.tvGet, true);
                    holder.setGone(R.id.tvApply, false);
                }
                // onCouponChildClick handles all three child views and tells them apart by view
                // id.
                holder.addOnClickListener(R.id.tvDesc);
                holder.addOnClickListener(R.id.tvApply);
                holder.addOnClickListener(R.id.tvGet);
            }
        };
        couponAdapter.setOnItemChildClickListener(this::onCouponChildClick);
        couponAdapter.setOnItemClickListener(this::onCouponClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Binding before setEmptyView lets the adapter inflate the empty layout against the
        // RecyclerView.
        couponAdapter.bindToRecyclerView(binding.recyclerView);
        couponAdapter.setEmptyView(R.layout.empty_result);
        binding.recyclerView.setAdapter(couponAdapter);
    }

    private void onCouponClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon item = couponAdapter.getItem(position);
        // A usable coupon ends the picker with its id under "key_data". A row tap claims an
        // unclaimed coupon straight away, while an unusable or used one only shows an alert and
        // keeps the picker open.
        if (item.isReceived()) {//已领取
            if (!TextUtils.isEmpty(item.getCouponAccount().getAccountId())) {//可使用
                Intent intent = new Intent();
                intent.putExtra("key_data", item.getCouponId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {//不可用    已使用
                if (!TextUtils.isEmpty(item.getCouponAccount().getCouponAccountId())) {//不可用
                    showAlert(3, "不可使用");
                } else {//已使用
                    showAlert(3, "已使用");
                }
            }
        } else {//未领取
            JSONObject obj = new JSONObject();
            obj.put("accountId", UserManager.getInstance().getId());
            obj.put("couponId", item.getCouponId());
            // The row position travels with the request so onReceiveSuccess can update that same
            // row.
            presenter.receiveCoupon(position, new SendBase<>(obj));
        }
    }

    private void onCouponChildClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon item = couponAdapter.getItem(position);
        if (view.getId() == R.id.tvDesc) {//使用说明
            // Example: a type 1 coupon with a full amount of 100 that applies to two products
            // builds "满100元可使用,", then each product followed by a comma, and the final substring
            // swaps the last comma for "。". A discount coupon with a zero cap starts with only the
            // "适用商品" line. If the product type is not 0 and the product list is empty, the
            // substring removes the colon instead.
            String content = "";
            if (item.getCouponType() == 2 && Float.parseFloat(item.getMostDiscountPrice()) > 0) {
                content = String.format("最多抵扣%s元,", item.getMostDiscountPrice());
            } else if (item.getCouponType() == 1) {
                content = String.format("满%s元可使用,", item.getFullAmount());
            }
            content += "\n适用商品:";
            if (item.getUseProductType() == 0) {//通用券
                content += "通用券。";
            } else {
                for (int i = 0; i < item.getProductList().size(); i++) {
                    content += String.format("%s(%s),", ((CouponPorduct) item.getProductList().get(i)).getCourseNum(), ((CouponPorduct) item.getProductList().get(i)).getTeacherName());
                }
                content = content.substring(0, content.length() - 1) + "。";
            }
            ConfirmDialog dialog = DialogUtils.createDialog(context);
            dialog.setTitleText("使用说明");
            dialog.setContentText(content);
            dialog.show();
        } else if (view.getId() == R.id.tvApply) {
            if (item.isReceived()) {//已领取
                if (!TextUtils.isEmpty(item.getCouponAccount().getAccountId())) {//可使用
                    Intent intent = new Intent();
                    intent.putExtra("key_data", item.getCouponId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {//不可用    已使用
                    if (!TextUtils.isEmpty(item.getCouponAccount().getCouponAccountId())) {//不可用
                        showAlert(3, "不可使用");
                    } else {//已使用
                        showAlert(3, "已使用");
                    }
                }
            } else {
                // Unlike a row tap, the apply button does not claim an unclaimed coupon; it only
                // asks the user to claim it first.
                showMessage("请先领取优惠券");
            }
        } else if (view.getId() == R.id.tvGet) {//领取
            JSONObject obj = new JSONObject();
            obj.put("accountId", UserManager.getInstance().getId());
            obj.put("couponId", item.getCouponId());
            presenter.receiveCoupon(position, new SendBase<>(obj));
        }
    }


    //返回按钮事件
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showCoupons(ArrayList<Coupon> coupons) {

    }

    @Override
    public void onReceiveSuccess(int position, String msg) {
        // Marking the item received and filling in its account's id is what makes both the row and
        // later taps treat it as usable. The position must still point at the same coupon, which
        // holds because nothing here reorders the list.
        Coupon item = couponAdapter.getItem(position);
        item.setReceived(true);
        item.setCouponAccountId(UserManager.getInstance().getId());
        item.getCouponAccount().setAccountId(UserManager.getInstance().getId());
        couponAdapter.notifyItemChanged(position);
    }
}
