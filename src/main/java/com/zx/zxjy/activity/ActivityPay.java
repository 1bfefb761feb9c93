/*
 * Shows an order, loaded by the id in the launching intent, and lets the user pay it with Alipay
 * or WeChat Pay. onCreate asks the presenter for the order, and showOrderInfo fills the screen and
 * keeps orderInfo. The pay button then asks the presenter for Alipay pay data or WeChat prepay
 * data, depending on which radio is checked, and the presenter answers through startAlipay or
 * startWxPay. Alipay's result comes back on a worker thread and is passed to handler on the UI
 * thread. WeChat's result is handled as a BaseResp received by the RxBus subscription made in
 * onCreate.
 */
package com.zx.zxjy.activity;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import dialog.ConfirmDialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.zxjy.MyAppliaction;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.pay.wxpay.WXPayData;

import pay.PayResult;

import bindings.ArticleFragment;

import app.contract.SendBaseTaskView;
import app.contract.WxPayResultView;

import downloadui.DialogBuilder;
import downloadui.SpUtils;

import app.event.RxBus;

import app.presenter.PayPresenter2;

import java.util.Map;
import io.reactivex.functions.Consumer;

public class ActivityPay extends ActivityBase<ArticleFragment, SendBaseTaskView> implements WxPayResultView {
    /**
     * Stays null until showOrderInfo runs; onSubmitPay reads its id and order number, and
     * re-requests the order while it is still null.
     */
    public OrderInfo orderInfo;

    public String goodsIdKey = "goodsId";
    public String goodsTypeKey = "goodsType";
    public String payPriceKey = "payPrice";
    public String goodsPicKey = "goodsPic";
    public String goodsNameKey = "goodsName";
    /**
     * Set to true when an Alipay or WeChat payment is launched; only the Alipay result handler
     * sets it back to false.
     */
    public boolean paying = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifu;
    }

    @Override
    public SendBaseTaskView createPresenter() {
        return new PayPresenter2(this);
    }

    @Override
    public void onBackPressed() {
        // Both the hardware back key and the toolbar arrow come here, so leaving always asks
        // first; only the cancel button, which gives up, reaches the real back handling.
        DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false)
                .setContentText("确认就这么放弃了么")
                .setCancelText("狠心放弃")
                .setCancelClickListener(this::onGiveUpConfirmed)
                .setConfirmText("继续支付")
                .setConfirmClickListener(this::onContinuePayClick)
                .show();
    }

    private void onGiveUpConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
        // Calls super rather than onBackPressed, because onBackPressed would open this same dialog
        // again.
        super.onBackPressed();
    }

    private void onContinuePayClick(ConfirmDialog dialog) {
        dialog.dismiss();
        showMessage("请选择支付方式");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleText.setText("支付详情");
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.payButton.setOnClickListener(this::onSubmitPay);
        // Listens for WeChat Pay results posted on RxBus under the default code; bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        RxBus.getInstance().observe(RxBus.defaultCode, BaseResp.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp resp) {
                        // Only three codes are handled. Success opens the order list with key_type
                        // 2 and closes this screen; user cancel and general error each show a
                        // dialog whose button opens the order list with key_type 1. Any other
                        // errCode is ignored and the screen stays open.
                        int errCode = resp.errCode;
                        if (errCode == BaseResp.ErrCode.ERR_OK) {
                            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, ActivityOrder.class);
                            intent.putExtra("key_type", 2);
                            startActivity(intent);
                            finish();
                        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                            DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false)
                                    .setContentText("支付已取消")
                                    .setConfirmClickListener(this::openOrdersAfterWxCancel)
                                    .show();
                        } else if (errCode == BaseResp.ErrCode.ERR_COMM) {
                            DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE, false)
                                    .setContentText("支付失败")
                                    .setConfirmClickListener(this::openOrdersAfterWxSuccess)
                                    .show();
                        }
                    }

                    // Bound to the error dialog's button; it takes the same steps as
                    // openOrdersAfterWxCancel: dismiss, open the order list with key_type 1, and
                    // finish.
                    private void openOrdersAfterWxSuccess(ConfirmDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    }

                    private void openOrdersAfterWxCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    }
                });
        // The order is fetched as soon as the screen is created; paying can't start until
        // showOrderInfo has stored the result.
        requestOrderDetail();
    }

    /**
     * If orderInfo is not loaded yet (showOrderInfo sets it), it is requested again.
     */
    private void onSubmitPay(View v) {
        if (orderInfo == null) {
            requestOrderDetail();
            return;
        }
        // Both payment requests carry the same body: the loaded order's id and order number.
        JSONObject sendData = new JSONObject();
        sendData.put("orderId", orderInfo.getId());
        sendData.put("orderNo", orderInfo.getOrderNo());
        if (binding.alipayRadio.isChecked()) {
            presenter.loadPayCode(new SendBase<>(sendData));
        } else if (binding.wxPayRadio.isChecked()) {
            presenter.loadWxPayData(new SendBase<>(sendData));
        } else {
            // With neither method checked, nothing is sent to the presenter.
            showToast("请选择支付方式");
        }
    }

    public final void requestOrderDetail() {
        // The order id is the key_data intent extra; if that extra is missing, getStringExtra
        // gives null and a null id is sent.
        String orderId = getIntent().getStringExtra("key_data");
        presenter.loadOrder(new SendBase<String>(orderId));
    }


    @Override
    public void showOrderInfo(OrderInfo orderInfo) {
        // Kept so that onSubmitPay can build the payment request; the lines below only display it.
        this.orderInfo = orderInfo;
        binding.orderNoText.setText("订单编号: " + this.orderInfo.getOrderNo());
        binding.goodsNameText.setText("商品描述: " + this.orderInfo.getGoodsName());
        binding.createTimeText.setText("下单时间: " + this.orderInfo.getCreateTime());
        // For example, a sale price of 199 is shown as "¥ 199".
        binding.priceText.setText(String.format("¥ %s", this.orderInfo.getSalePrice()));
    }

    @Override
    public void startAlipay(String payInfo) {
        paying = true;
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the
        // result comes back through handler.
        Thread payThread = new Thread(() -> doAlipayPay(payInfo));
        payThread.setName("支付宝支付");
        payThread.start();

    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates it,
     * here the UI thread that builds the activity, so handleMessage can show dialogs.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            paying = false;
            // Only messages with what 1, the marker doAlipayPay sets, carry a result map; any
            // other message only clears paying.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Each status string is matched to the meaning noted beside its branch. 8000 and
                // 6004 share the processing message, and any status not listed gets the failure
                // dialog with the view-order and contact-support buttons.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false)
                            .setContentText("支付成功,职日可待!!!")
                            .setCancelText("查看订单")
                            .setCancelClickListener(this::openOrdersAfterPaySuccess)
                            .setConfirmText("学习课程")
                            .setConfirmClickListener(this::finishAfterPaySuccess)
                            .show();
                } else if (TextUtils.equals(resultStatus, "6001")) {//取消支付
                    DialogBuilder.createSimple(context, ConfirmDialog.WARNING_TYPE).setContentText("支付已取消").show();
                } else if (TextUtils.equals(resultStatus, "6002")) {//网络错误
                    DialogBuilder.createSimple(context, ConfirmDialog.ERROR_TYPE).setContentText("网络连接出错").show();
                } else if (TextUtils.equals(resultStatus, "5000")) {//订单重复
                    DialogBuilder.createSimple(context, ConfirmDialog.WARNING_TYPE).setContentText("请勿重复支付").show();
                } else if (TextUtils.equals(resultStatus, "4000")) {//支付失败
                    DialogBuilder.createSimple(context, ConfirmDialog.ERROR_TYPE).setContentText("订单支付失败").show();
                } else if (TextUtils.equals(resultStatus, "8000") ||
                        TextUtils.equals(resultStatus, "6004")) { //支付处理中
                    DialogBuilder.createSimple(context, ConfirmDialog.WARNING_TYPE).setContentText("订单正在处理,支付结果可在订单中查看").show();
                } else {// 其他值视为支付失败
                    DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE, false)
                            .setContentText("支付失败,请联系客服人员")
                            .setCancelText("查看订单")
                            .setCancelClickListener(this::openOrdersAfterPayFail)
                            .setConfirmText("联系客服")
                            .setConfirmClickListener(this::finishAfterPayFail)
                            .show();
                }
            }
        }

        private void openOrdersAfterPaySuccess(ConfirmDialog dialog) {
            dialog.dismiss();
            openActivity(ActivityOrder.class);
            finish();
        }

        // Of the two success buttons, only this learn-course button reports RESULT_OK to the
        // caller before finishing.
        private void finishAfterPaySuccess(ConfirmDialog dialog) {
            dialog.dismiss();
            setResult(Activity.RESULT_OK);
            finish();
        }

        private void openOrdersAfterPayFail(ConfirmDialog dialog) {
            dialog.dismiss();
            openActivity(ActivityOrder.class);
            finish();
        }

        // The contact-support button only dismisses the dialog and closes this screen.
        private void finishAfterPayFail(ConfirmDialog dialog) {
            dialog.dismiss();
            finish();
        }
    };

    private void doAlipayPay(final String pay) {
        PayTask alipay = new PayTask(ActivityPay.this);
        Map<String, String> aliPayResult = alipay.payV2(pay, true);
        aliPayResult.toString();

        // Sets what to 1 so handleMessage knows the message carries an Alipay result.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = aliPayResult;
        handler.sendMessage(msg);
    }

    @Override
    public void startWxPay(WXPayData wxPayData) {
        paying = true;
        // Stores pay type 1 in shared preferences under sp_wx_pay_type before WeChat is launched.
        SpUtils.put(context, "sp_wx_pay_type", 1);
        // The same WX_APP_KEY metadata value is used both to create the API client and as the
        // request's appId.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, ((MyAppliaction) getApplication()).getMateData("WX_APP_KEY"));
        PayReq request = new PayReq();
        request.appId = ((MyAppliaction) getApplication()).getMateData("WX_APP_KEY");
        request.partnerId = wxPayData.getPartnerId();
        request.prepayId = wxPayData.getPrepayId();
        // packageValue and extData are fixed strings; every other field, the signature included,
        // comes from WXPayData.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayData.getNonceStr();
        request.timeStamp = wxPayData.getTimestamp();
        request.sign = wxPayData.getSign();
        request.extData = "app data";
        // sendReq only hands the request to WeChat; the outcome is handled later by the BaseResp
        // subscription set up in onCreate, not by this call.
        msgApi.sendReq(request);
    }
}
