/*
 * Shows a bottom-anchored coupon list and lets the user receive a coupon, go and use it, or pick
 * it for the caller. onCreate sizes the window, builds the adapter and passes the product list
 * stored in DataCache under "key_data" to the presenter, and showCoupons then fills the list. Taps
 * go through handleItemClick and handleChildClick. These either call receiveCoupon with the row
 * position, open the course or product screens, or return the chosen coupon. The "key_data" slot
 * is the shared channel: it is read at start and overwritten before each hand-off. showCouponError
 * uses the position sent with the request to update that same row.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.th.kjjl.R;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.contract.CouponView;
import app.contract.TakeProductView;

import app.presenter.CouponPresenter;

import dialog.ConfirmDialog;

import downloadui.DataCache;
import downloadui.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.binding.CouponSelectBinding;

public class ActivityCouponListForToReceive extends ActivityBase<CouponSelectBinding, TakeProductView> implements CouponView {

    /**
     * Created in onCreate; every handler and callback reads rows from it by adapter position, so
     * it must exist before any click or presenter callback arrives.
     */
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;
    /**
     * True unless the "key_type" extra is false, in which case the row button reads "发送" instead
     * of "领取".
     */
    public boolean receiveMode = true;

    /**
     * Confirm handler of the success dialog. It dismisses first, then sends a general coupon
     * (useProductType 0) to the course screen and any other coupon to ActivityCouponProduct. That
     * screen reads its list from DataCache in its own onCreate, so the list is stored before
     * opening it.
     */
    private void onReceiveDialogUse(int position, ConfirmDialog dialog) {
        dialog.dismiss();
        if (this.couponAdapter.getItem(position).getUseProductType() == 0) {
            this.startActivity(new Intent(this.context, ActivityCourse.class));
        } else {
            DataCache.getInstance().put("key_data", this.couponAdapter.getItem(position).getProductList());
            this.openActivity(ActivityCouponProduct.class);
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon coupon = this.couponAdapter.getItem(position);
        // With "key_bool" true the screen acts as a picker: any row tap stores the coupon in
        // DataCache and finishes with RESULT_OK. The result Intent carries no extras, so the
        // caller must read the coupon back from "key_data".
        if (this.getIntent().getBooleanExtra("key_bool", false)) {
            Intent intent = new Intent();
            DataCache.getInstance().put("key_data", coupon);
            setResult(RESULT_OK, intent);
            this.finish();
        } else if (this.receiveMode) {
            if (coupon.isReceived()) {
                if (coupon.getUseProductType() == 0) {
                    this.startActivity(new Intent(this.context, ActivityCourse.class));
                } else {
                    Intent intent = new Intent(this.context, ActivityCouponProduct.class);
                    DataCache.getInstance().put("key_data", coupon.getProductList());
                    this.startActivity(intent);
                }
            } else {
                JSONObject object = new JSONObject();
                object.put("accountId", LoginUtil.getUser().getId());
                object.put("couponId", coupon.getCouponId());
                // The row position goes with the request so showCouponError can update that row;
                // the body holds accountId and couponId wrapped in SendBase.
                this.presenter.receiveCoupon(position, new SendBase<>(object));
            }
        } else {
            if (this.getIntent().getBooleanExtra("key_bool", false)) {
                Intent intent = new Intent();
                DataCache.getInstance().put("key_data", coupon);
                setResult(RESULT_OK, intent);
                this.finish();
            }
        }
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon item = this.couponAdapter.getItem(position);
        // Builds the usage text. Example: a type 2 coupon with mostDiscountPrice "20" and products
        // A (teacher T1) and B (T2) gives "最多抵扣20元,\n适用商品:A(T1),B(T2)" after the last comma is
        // cut, then "。" is appended.
        if (view.getId() == R.id.tvDesc) {
            String text = "";
            if (item.getCouponType() == 2 && Float.parseFloat(item.getMostDiscountPrice()) > 0) {
                text += String.format("最多抵扣%s元,", item.getMostDiscountPrice());
            } else if (item.getCouponType() == 1) {
                text += String.format("满%s元可使用,", item.getFullAmount());
            }
            text += "\n适用商品:";

            if (item.getUseProductType() == 0) {//0表示通用，1表示指定商品
                text += "通用券。";
            } else {
                List<CouponPorduct> products = item.getProductList();
                for (int i = 0; i < products.size(); i++) {
                    text += products.get(i).getCourseNum() + "(" + item.getProductList().get(i).getTeacherName() + "),";
                }
                // Removes the comma after the last product; with an empty product list it removes
                // the ":" of the label instead.
                text = text.substring(0, text.length() - 1);
                text += "。";
            }
            DialogBuilder.messageDialog(this.context).setTitleText("使用说明").setContentText(text).show();
        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnUse) {
            if (item.getUseProductType() == 0) {
                Intent intent = new Intent(this.context, ActivityCourse.class);
                this.startActivity(intent);
            } else {
                Intent intent = new Intent(this.context, ActivityCouponProduct.class);
                DataCache.getInstance().put("key_data", item.getProductList());
                this.startActivity(intent);
            }
        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnReceive) {
            // 领取优惠券
            if (this.receiveMode) {
                JSONObject object = new JSONObject();
                object.put("accountId", LoginUtil.getUser().getId());
                object.put("couponId", item.getCouponId());
                this.presenter.receiveCoupon(position, new SendBase<>(object));
            } else {
                // In send mode the button returns the coupon through DataCache and RESULT_OK only
                // when the caller set "key_bool"; otherwise the tap has no effect.
                if (this.getIntent().getBooleanExtra("key_bool", false)) {
                    Intent intent = new Intent();
                    DataCache.getInstance().put("key_data", item);
                    setResult(RESULT_OK, intent);
                    this.finish();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_dialog_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full display width, height following the content, pinned to the bottom, so the list
        // appears as a bottom panel.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = this.getWindowManager().getDefaultDisplay().getWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // 标题栏
        this.binding.back.setOnClickListener(v -> this.onBackPressed());
        this.binding.title.setText("优惠券");
        // 优惠券列表
        this.receiveMode = getIntent().getBooleanExtra("key_type", true);
        this.couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_coupon_list) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // setGone(id, visible) shows the view when visible is true. A type 1 coupon shows
                // the currency sign and its threshold line. A type 2 coupon hides the sign and
                // shows its cap line only when mostDiscountPrice is non-empty and above zero.
                // Other types set only the shared fields below.
                if (item.getCouponType() == 1) {
                    // 满减券
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, true).setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s元", item.getCouponPrice()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, true).setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("满%s元可使用", item.getFullAmount()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                } else if (item.getCouponType() == 2) {
                    // 折扣券
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, false).setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s 折", item.getCouponDiscount()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, !TextUtils.isEmpty(item.getMostDiscountPrice()) && Float.parseFloat(item.getMostDiscountPrice()) > 0).setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("最多抵扣%s元", item.getMostDiscountPrice()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                }
                // 有效期。是否领取，是否可领取，领取后可使用
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTime, String.format("%s - %s", item.getStartTime(), item.getEndTime()))
                        .setText(com.renvenia.zhongxinvideo.R.id.btnReceive, ActivityCouponListForToReceive.this.receiveMode ? "领取" : "发送");
                // Received coupons show the state label and the use button. The receive/send
                // button appears only for coupons not yet received that can still be received, so
                // a coupon with both flags false shows none of the three.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.tvState, item.isReceived())
                        .setGone(com.renvenia.zhongxinvideo.R.id.btnReceive, !item.isReceived() && item.isCanReceived())
                        .setGone(com.renvenia.zhongxinvideo.R.id.btnUse, item.isReceived());
                // Registers these child views so their clicks reach handleChildClick rather than
                // the row listener.
                helper.addOnClickListener(R.id.tvDesc).addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnUse).addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnReceive);
            }
        };
        this.couponAdapter.setOnItemChildClickListener((adapter, view, position) -> ActivityCouponListForToReceive.this.handleChildClick(adapter, view, position));
        this.couponAdapter.setOnItemClickListener((adapter, view, position) -> ActivityCouponListForToReceive.this.handleItemClick(adapter, view, position));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Bound first so setEmptyView(int) can inflate the empty layout into the bound
        // RecyclerView.
        this.couponAdapter.bindToRecyclerView(this.binding.recyclerView);
        this.couponAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        this.binding.recyclerView.setAdapter(this.couponAdapter);
        // Raw cast of whatever the caller last stored under "key_data", passed to the presenter
        // unchanged.
        List products = (List) DataCache.getInstance().get("key_data");
        this.presenter.loadCoupons(products);
    }

    @Override
    public TakeProductView createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.showToast(1, "获取优惠券失败");
    }

    @Override
    public void showCoupons(ArrayList<Coupon> data) {
        this.couponAdapter.setNewData(data);
    }

    @Override
    public void showCouponError(int position, String message) {
        // Marks the coupon at the position passed to receiveCoupon as received and redraws only
        // that row, which swaps the receive button for the use button. It then offers a "领取成功"
        // dialog whose "去使用" action goes through onReceiveDialogUse.
        this.couponAdapter.getItem(position).setReceived(true);
        this.couponAdapter.notifyItemChanged(position);
        DialogBuilder.confirmDialog(this.context, ConfirmDialog.SUCCESS_TYPE, false).setContentText("领取成功").setCancelText("知道了").setConfirmText("去使用").setOnConfirmListener(dialog -> ActivityCouponListForToReceive.this.onReceiveDialogUse(position, dialog)).show();
    }
}
