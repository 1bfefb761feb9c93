/*
 * Shows an order preview for goods handed over through CacheUtils, lets the user apply a coupon,
 * creates the order and reacts to payment results. onCreate sends the goods as an itemList to
 * loadPreview and keeps the content hidden until showPreview stores the returned preview and fills
 * in the amounts. The coupon picker, the coupon request and order submission all reuse that
 * preview's settlementJson and settlementVerify. A created order is passed to ActivityPay by id.
 * WeChat pay results come over RxBus for the activity's lifetime, and the Handler defined in the
 * constructor turns a payment result map into dialogs that lead to the order list.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.adapter.OrderPreviewAdapter;
import com.renvenia.zhongxinvideo.bean.OrderPreview;
import com.renvenia.zhongxinvideo.bean.OrderPreviewGood;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.SingleOrderInfo;
import com.renvenia.zhongxinvideo.databinding.OrderInfoBinding;
import com.renvenia.zhongxinvideo.mvp.contract.OrderPreviewPresenter;
import com.renvenia.zhongxinvideo.mvp.contract.OrderPreviewView;
import com.renvenia.zhongxinvideo.mvp.model.OrderPreviewModel;
import com.renvenia.zhongxinvideo.mvp.presenter.OrderPreviewPresenterImpl;
import com.renvenia.zhongxinvideo.pay.alipay.PayResult2;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.rxbus.RxBus;
import com.fenterex.app.librarycore.utils.CacheUtils;
import com.fenterex.app.librarycore.utils.DialogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

/**
 * 填写订单
 */
public class ActivityOrderInfo extends ActivityBase<OrderInfoBinding, OrderPreviewPresenter>
        implements OrderPreviewView {

    /**
     * Read from the key_bool extra; its only use is deciding whether extraInfoLayout shows once
     * the preview arrives.
     */
    public boolean fromCart = false;
    public OrderPreviewAdapter adapter;
    /**
     * Null until showPreview runs; the coupon click, the coupon result and submit all read it, so
     * they rely on a preview having loaded.
     */
    public OrderPreview preview;
    /**
     * Cleared at the start of every message the payment Handler handles.
     */
    public boolean payInProgress;

    @Override
    public OrderPreviewPresenter createPresenter() {
        return new OrderPreviewPresenterImpl(this, new OrderPreviewModel());
    }

    @Override
    public void onOrderCreated(SingleOrderInfo result) {
        Bundle bundle = new Bundle();
        // The order id travels under key_data, and finishing keeps this submitted form from
        // returning when the user leaves the payment page.
        bundle.putString("key_data", result.getId());
        openActivityWithBundle(ActivityPay.class, bundle);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2457 is the request code used when starting the coupon picker, so only that picker's OK
        // result is handled here.
        if (resultCode == RESULT_OK && requestCode == 2457) {
            String couponId = data.getStringExtra("key_data");
            // The request pairs the chosen coupon id, under data with action coupon, with the
            // settlement fields of the current preview.
            JSONObject data1 = new JSONObject();
            data1.put("action", "coupon");
            data1.put("data", couponId);
            data1.put("settlementJson", preview.getSettlementJson());
            data1.put("settlementVerify", preview.getSettlementVerify());
            presenter.useCoupon(new SendBase<>(data1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("key_bool")) {
            fromCart = getIntent().getBooleanExtra("key_bool", false);
        }
        bindingUI.couponLayout.setOnClickListener(this::onCouponClick);
        bindingUI.payMethodOneLayout.setOnClickListener(this::onSelectPayMethodOne);
        bindingUI.payMethodTwoLayout.setOnClickListener(this::onSelectPayMethodTwo);
        bindingUI.submitButton.setOnClickListener(this::onSubmitOrder);
        bindingUI.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
        bindingUI.toolbarLayout.title.setText("填写订单");

        // Hidden until showPreview has data to fill it.
        bindingUI.contentLayout.setVisibility(View.GONE);
        // clicks are consumed without any action
        bindingUI.extraInfoLayout.setOnClickListener(v -> {
        });

        bindingUI.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The caller must have put an ArrayList of OrderPreviewGood under key_data before starting
        // this page; onCouponClick later overwrites the same cache key with coupons.
        ArrayList<OrderPreviewGood> allGoods = (ArrayList<OrderPreviewGood>) CacheUtils.getInstance()
                .get("key_data");
        adapter = new OrderPreviewAdapter(allGoods);
        bindingUI.goodsRecyclerView.setAdapter(adapter);

        JSONArray goods = new JSONArray();
        // Each good becomes an object of id, goodsType and goodsCount; for example, two goods
        // yield an itemList of two such objects.
        for (int i = 0; i < allGoods.size(); i++) {
            JSONObject data = new JSONObject();
            data.put("id", allGoods.get(i).getId());
            data.put("goodsType", allGoods.get(i).getGoodsType());
            data.put("goodsCount", allGoods.get(i).getGoodsCount());
            goods.add(data);
        }

        JSONObject data = new JSONObject();
        data.put("itemList", goods);
        presenter.loadPreview(new SendBase<>(data));
        // bindToLifecycle ends the subscription with the activity's lifecycle, so results posted
        // after the page is gone do not reach it.
        RxBus.getInstance().toObservable(RxBus.WECHAT_PAY_RESULT, BaseResp.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp payResp) {
                        // errCode 0 opens the order list at page 2 (已完成); -1 and -2 show dialogs
                        // whose confirm opens page 1 (未支付); any other code does nothing.
                        if (payResp.errCode == 0) {
                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(context, ActivityOrder.class);
                            intent1.putExtra("key_type", 2);
                            startActivity(intent1);
                            finish();
                        } else if (payResp.errCode == -1) {
                            SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 1, false);
                            confirmDialog.setTitleText("支付失败");
                            confirmDialog.setConfirmClickListener(dialog -> openUnpaidOrders(dialog));
                            confirmDialog.show();
                        } else if (payResp.errCode == -2) {
                            SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 3, false);
                            confirmDialog.setTitleText("支付已取消");
                            confirmDialog.setConfirmClickListener(dialog -> openOrdersOnCancel(dialog));
                            confirmDialog.show();
                        }
                    }

                    private void openUnpaidOrders(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        Intent intent1 = new Intent(context, ActivityOrder.class);
                        intent1.putExtra("key_type", 1);
                        startActivity(intent1);
                        finish();
                    }

                    private void openOrdersOnCancel(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        Intent intent2 = new Intent();
                        intent2.setClass(context, ActivityOrder.class);
                        intent2.putExtra("key_type", 1);
                        startActivity(intent2);
                        finish();
                    }
                });
    }

    private void onCouponClick(View view) {
        // The coupon picker reads its list from this cache key, which replaces the goods list
        // stored there in onCreate.
        CacheUtils.getInstance().put("key_data", preview.getAvailableCouponList());
        startActivityForResult(new Intent(context, ActivityCouponForSelectUse.class)
                , 2457);
    }

    /**
     * The two pay-method checks stay mutually exclusive because every click sets both of them.
     */
    private void onSelectPayMethodOne(View view) {
        bindingUI.payMethodOneCheck.setChecked(true);
        bindingUI.payMethodTwoCheck.setChecked(false);
    }

    private void onSelectPayMethodTwo(View view) {
        bindingUI.payMethodOneCheck.setChecked(false);
        bindingUI.payMethodTwoCheck.setChecked(true);
    }

    private void onSubmitOrder(View view) {
        // Only the settlement fields of the latest preview are sent; the goods list is not sent
        // again.
        JSONObject data = new JSONObject();
        data.put("settlementJson", preview.getSettlementJson());
        data.put("settlementVerify", preview.getSettlementVerify());
        presenter.createOrder(new SendBase<>(data));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showPreview(OrderPreview result) {
        // All later reads of amounts and settlement fields come from this object.
        this.preview = result;
        bindingUI.contentLayout.setVisibility(View.VISIBLE);
        bindingUI.extraInfoLayout.setVisibility(fromCart ? View.VISIBLE : View.GONE);
        // Each panel ends with the last visibility set below: infoPanel, couponLayout, orderPanel
        // and summaryPanel visible, groupPanel and groupCouponLayout hidden, until updateAmounts
        // sets groupCouponLayout again.
        bindingUI.infoPanel.setVisibility(View.VISIBLE);
        bindingUI.groupCouponLayout.setVisibility(View.GONE);
        bindingUI.couponLayout.setVisibility(View.VISIBLE);
        bindingUI.groupPanel.setVisibility(View.GONE);
        bindingUI.orderPanel.setVisibility(View.VISIBLE);
        bindingUI.infoPanel.setVisibility(View.VISIBLE);
        bindingUI.groupCouponLayout.setVisibility(View.GONE);
        bindingUI.couponLayout.setVisibility(View.VISIBLE);
        bindingUI.groupPanel.setVisibility(View.VISIBLE);
        bindingUI.orderPanel.setVisibility(View.GONE);
        bindingUI.summaryPanel.setVisibility(View.VISIBLE);
        bindingUI.infoPanel.setVisibility(View.VISIBLE);
        bindingUI.groupCouponLayout.setVisibility(View.GONE);
        bindingUI.couponLayout.setVisibility(View.VISIBLE);
        bindingUI.groupPanel.setVisibility(View.GONE);
        bindingUI.orderPanel.setVisibility(View.VISIBLE);
        bindingUI.summaryPanel.setVisibility(View.VISIBLE);
        updateAmounts();
    }

    public final void updateAmounts() {
        // Rows now come from the preview's itemList, replacing the cached goods the adapter
        // started with.
        adapter.setNewData(preview.getItemList());
        bindingUI.totalCountText.setText(String.format("共计%d件商品", preview.getTotalGoodsCount()));
        bindingUI.goodsCountText.setText(String.format("%d件", preview.getTotalGoodsCount()));
        bindingUI.goodsAmountText.setText(String.format("¥ %s", preview.getGoodsAmount()));
        // Amounts arrive as strings and are parsed only for comparison; labels show the original
        // string, so couponAmount "5.00" displays as ¥ -5.00. A non-numeric value makes parseFloat
        // throw.
        float couponAmount = Float.parseFloat(preview.getCouponAmount());
        // With no coupon applied, the label changes only when no coupons are available; otherwise
        // it keeps its current text.
        if (couponAmount <= 0) {
            if (preview.getAvailableCouponList().size() < 1) {
                bindingUI.couponText.setText("暂无可使用优惠券");
            }
        } else {
            bindingUI.couponText.setText(String.format("¥ -%s", preview.getCouponAmount()));
        }
        float groupCouponAmount = Float.parseFloat(preview.getGroupCouponAmount());
        // The group coupon row shows only for a positive group coupon amount, which overrides the
        // GONE set in showPreview.
        bindingUI.groupCouponLayout.setVisibility(groupCouponAmount > 0 ? View.VISIBLE : View.GONE);
        // The same coupon and total strings feed several labels, so the summary and the bottom bar
        // show identical values.
        bindingUI.couponAmountText.setText(String.format("¥ %s", preview.getCouponAmount()));
        bindingUI.totalAmountText.setText(String.format("¥ %s", preview.getTotalAmount()));
        bindingUI.discountText.setText(String.format("¥%s", preview.getCouponAmount()));
        bindingUI.payAmountText.setText(String.format("¥%s", preview.getTotalAmount()));
        bindingUI.bottomAmountText.setText(String.format("¥%s", preview.getTotalAmount()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    /**
     * The Handler acts only on messages with what equal to 1 whose obj is a String-to-String
     * result map; other values fall to the empty default branch.
     */
    public ActivityOrderInfo() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Cleared before the switch, so it resets for every message, including ones that
                // are not handled.
                payInProgress = false;
                switch (msg.what) {
                    case 1:
                        PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
                        payResult.getResult();
                        // The status string alone picks the dialog, and each branch below pairs
                        // one status with the message it shows.
                        String resultStatus = payResult.getResultStatus();

                        // On 9000 the cancel button opens the order list and the confirm button
                        // hands RESULT_OK back before closing.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 2, false);
                            confirmDialog.setTitleText("支付成功,职日可待!!!");
                            confirmDialog.setCancelText("查看订单");
                            confirmDialog.setCancelClickListener(dialog -> openOrders(dialog));
                            confirmDialog.setConfirmText("学习课程");
                            confirmDialog.setConfirmClickListener(dialog -> finishWithResult(dialog));
                            confirmDialog.show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            SweetAlertDialog confirmDialog = DialogUtils.createSimpleDialog(context, 3);
                            confirmDialog.setTitleText("支付已取消");
                            confirmDialog.show();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            SweetAlertDialog confirmDialog = DialogUtils.createSimpleDialog(context, 1);
                            confirmDialog.setTitleText("网络连接出错");
                            confirmDialog.show();
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            SweetAlertDialog confirmDialog = DialogUtils.createSimpleDialog(context, 3);
                            confirmDialog.setTitleText("请勿重复支付");
                            confirmDialog.show();
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            SweetAlertDialog confirmDialog = DialogUtils.createSimpleDialog(context, 1);
                            confirmDialog.setTitleText("订单支付失败");
                            confirmDialog.show();
                        } else if (TextUtils.equals(resultStatus, "8000")
                                || TextUtils.equals(resultStatus, "6004")) {
                            // 8000 and 6004 share one message that tells the user to check the
                            // order list for the result.
                            SweetAlertDialog confirmDialog = DialogUtils.createSimpleDialog(context, 3);
                            confirmDialog.setTitleText("订单正在处理,支付结果可在订单中查看");
                            confirmDialog.show();
                        } else {
                            // Any status not listed lands here; its contact-service button only
                            // dismisses the dialog and closes the page.
                            SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 1, false);
                            confirmDialog.setTitleText("支付失败,请联系客服人员");
                            confirmDialog.setCancelText("查看订单");
                            confirmDialog.setCancelClickListener(dialog -> openOrdersFromService(dialog));
                            confirmDialog.setConfirmText("联系客服");
                            confirmDialog.setConfirmClickListener(dialog -> finishActivity(dialog));
                            confirmDialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }

            // Opened without key_type, so ActivityOrder stays on its first page.
            private void openOrders(SweetAlertDialog confirmDialog) {
                confirmDialog.dismiss();
                openActivity(ActivityOrder.class);
                finish();
            }

            private void finishWithResult(SweetAlertDialog confirmDialog) {
                confirmDialog.dismiss();
                // RESULT_OK signals success to the activity that started this one for a result.
                setResult(RESULT_OK);
                finish();
            }

            private void openOrdersFromService(SweetAlertDialog confirmDialog) {
                confirmDialog.dismiss();
                openActivity(ActivityOrder.class);
                finish();
            }

            private void finishActivity(SweetAlertDialog confirmDialog) {
                confirmDialog.dismiss();
                finish();
            }
        };
    }
}
