/*
 * Loads an order by the id passed in key_data, shows its number, description, creation time and
 * price, and pays it with Alipay or WeChat Pay depending on which checkbox is ticked. onPayClick
 * asks the presenter for payment parameters, and the PayView callbacks startAlipay and launchWxPay
 * start the chosen SDK and set paying, which blocks leaving the screen. Alipay runs payV2 on a
 * worker thread and posts the result map to payHandler on the main thread. WeChat Pay results
 * arrive as BaseResp on RxBus.PAY_RESULT_EVENT. Either path clears paying and then shows a dialog
 * or moves on to ActivityOrder.
 */
package com.renvenia.zhongxinvideo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.pay.wxpay.WXPayData;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.edu.video.databinding.ActivityPayBinding;
import app.edu.video.mvp.contract.PayPresenter;
import app.edu.video.mvp.contract.PayView;
import app.edu.video.mvp.presenter.PayPresenterImpl;
import app.edu.video.pay.alipay.PayResult2;
import app.lib.core.base.bus.RxBus;
import app.lib.core.base.util.DialogUtils;
import downloadui.SpUtils;

import java.util.Map;
import io.reactivex.functions.Consumer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * description:处理支付操作
 */
public class ActivityPay extends ActivityBase<ActivityPayBinding, PayPresenter> implements PayView {
    /**
     * Null until showOrderInfo arrives. onPayClick treats null as "not loaded yet" and requests
     * the order again instead of paying.
     */
    public OrderInfo orderInfo;
    /**
     * Set by startAlipay and launchWxPay, cleared when payHandler gets a message or a WeChat Pay
     * response arrives. While it is true, onBackPressed refuses to leave.
     */
    public boolean paying=false;
    @SuppressLint("HandlerLeak")
    public Handler payHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            paying=false;
            if(msg.what == 1){
                PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // On success, the cancel button opens ActivityOrder, and the confirm button
                // returns RESULT_OK to the caller. Both close this screen.
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    SweetAlertDialog confirmDialog= DialogUtils.createConfirmDialog(context,2,false);
                    confirmDialog.setContentText("支付成功,职日可待!!!");
                    confirmDialog.setCancelText("查看订单");
                    confirmDialog.setCancelClickListener(dialog -> {
                        dialog.dismiss();
                        openActivity(ActivityOrder.class);
                        finish();
                    });
                    confirmDialog.setConfirmText("学习课程");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    });
                    confirmDialog.show();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,3);
                        confirmDialog.setContentText("支付已取消");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        //网络连接出错
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,1);
                        confirmDialog.setContentText("网络连接出错");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        //重复支付
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,3);
                        confirmDialog.setContentText("请勿重复支付");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        //订单支付失败
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,1);
                        confirmDialog.setContentText("订单支付失败");
                        confirmDialog.show();
                    } else if (TextUtils.equals(resultStatus, "8000")||TextUtils.equals(resultStatus, "6004")) {
                        //订单正在处理
                        SweetAlertDialog confirmDialog= DialogUtils.createTipDialog(context,3);
                        confirmDialog.setContentText("订单正在处理,支付结果可在订单中查看");
                        confirmDialog.show();
                    } else {
                        // 其它值视为支付失败
                        SweetAlertDialog confirmDialog= DialogUtils.createConfirmDialog(context,1,false);
                        confirmDialog.setContentText("支付失败,请联系客服人员");
                        confirmDialog.setCancelText("查看订单");
                        confirmDialog.setCancelClickListener(dialog -> {
                            dialog.dismiss();
                            openActivity(ActivityOrder.class);
                            finish();
                        });
                        confirmDialog.setConfirmText("联系客服");
                        confirmDialog.setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            finish();
                        });
                        confirmDialog.show();
                    }
                }
            }
        }
    };

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.layoutToolbar.tvTitle.setText("支付详情");
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(this::onNavBack);
        binding.btnPay.setOnClickListener(this::onPayClick);
        // Each response clears paying first. Success opens ActivityOrder with key_type 2. An error
        // or a cancel shows a dialog whose confirm opens ActivityOrder with key_type 1. Other
        // errCode values only clear paying.
        RxBus.getDefault().observe(RxBus.PAY_RESULT_EVENT, BaseResp.class).compose(bindLifecycle()).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp response) {
                paying=false;
                if (response.errCode == BaseResp.ErrCode.ERR_OK)
                {
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, ActivityOrder.class);
                    intent.putExtra("key_type", 2);
                    startActivity(intent);
                    finish();
                }
                else if (response.errCode == BaseResp.ErrCode.ERR_COMM)
                {//支付错误
                    SweetAlertDialog confirmDialog=DialogUtils.createConfirmDialog(context,1,false);
                    confirmDialog.setContentText("支付失败");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    });
                    confirmDialog.show();
                }
                else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL)
                {//取消支付
                    SweetAlertDialog confirmDialog=DialogUtils.createConfirmDialog(context,3,false);
                    confirmDialog.setContentText("支付已取消");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(context, ActivityOrder.class);
                        intent.putExtra("key_type", 1);
                        startActivity(intent);
                        finish();
                    });
                    confirmDialog.show();
                }
            }
        });
        // Starts loading the order as soon as the screen opens. If it has not arrived when the pay
        // button is tapped, onPayClick asks again.
        requestPayInfo();
    }

    /**
     * Runs on the worker thread started by startAlipay, because payV2 blocks until the Alipay flow
     * returns. The result map is handed to payHandler with what = 1, the only value the handler
     * acts on.
     */
    private void runAlipay(String orderInfo){
        PayTask alipay = new PayTask(context);
        Map<String, String> result = alipay.payV2(orderInfo,true);
        Message msg = new Message();
        String resultStr =result.toString();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    public final void requestPayInfo(){
        // The key_data extra is the order id that ActivityOrderPreviewForSku.onOrderCreated puts
        // there.
        presenter.loadOrderInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    private void onNavBack(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While a payment is in progress, back is refused outright. Otherwise a dialog opens in
        // which the cancel button really leaves through super.onBackPressed, and the confirm
        // button keeps the user on this screen.
        if(paying){
            showMessage("正在支付,请勿操作!");
            return;
        }
        SweetAlertDialog confirmDialog= DialogUtils.createConfirmDialog(context,3,false);
        confirmDialog.setContentText("确认就这么放弃了么");
        confirmDialog.setCancelText("狠心放弃");
        confirmDialog.setCancelClickListener(dialog -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        confirmDialog.setConfirmText("继续支付");
        confirmDialog.setConfirmClickListener(dialog -> {
            dialog.dismiss();
            showMessage("请选择支付方式");
        });
        confirmDialog.show();
    }

    /**
     * If orderInfo is not loaded, it is requested again. If both boxes are checked, WeChat wins;
     * if neither is, no request is sent.
     */
    private void onPayClick(View view){
        if(orderInfo==null){
            requestPayInfo();
            return;
        }
        JSONObject body=new JSONObject();
        body.put("orderId", orderInfo.getId());
        body.put("orderNo", orderInfo.getOrderNo());
        // WeChat Pay is checked first, so it wins if both boxes are ticked.
        if(binding.cbWxPay.isChecked()){
            presenter.payWithWx(new SendBase<>(body));
        }else if(binding.cbAlipay.isChecked()) {
            presenter.payWithAlipay(new SendBase<>(body));
        }else{
            showToast("请选择支付方式");
            return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenterImpl(this);
    }

    @Override
    public void showOrderInfo(OrderInfo orderInfo) {
        this.orderInfo=orderInfo;
        binding.tvOrderNo.setText("订单编号: "+this.orderInfo.getOrderNo());
        binding.tvGoodsName.setText("商品描述: "+this.orderInfo.getGoodsName());
        binding.tvCreateTime.setText("下单时间: "+this.orderInfo.getCreateTime());
        binding.tvSalePrice.setText(String.format("¥ %s",this.orderInfo.getSalePrice()));
    }

    @Override
    public void startAlipay(String information) {
        // paying is set before the thread starts, so a back press during the Alipay flow is
        // refused right away.
        paying=true;
        Thread payThread=new Thread(()->runAlipay(information));
        payThread.setName("支付宝支付");
        payThread.start();
    }

    @Override
    public void launchWxPay(WXPayData data) {
        paying=true;
        // Stores 1 under sp_wx_pay_type before the request leaves, so the value is already saved
        // when a response comes back.
        SpUtils.put(context,"sp_wx_pay_type",1);
        // The WX_APP_KEY meta-data value is used both to create the API and as request.appId, so
        // the two always match.
        IWXAPI api= WXAPIFactory.createWXAPI(context, ((MyAppliaction)getApplication()).getMateData("WX_APP_KEY"));
        PayReq request =new PayReq();
        request.appId=((MyAppliaction)getApplication()).getMateData("WX_APP_KEY");
        request.partnerId=data.getPartnerId();
        request.prepayId=data.getPrepayId();
        request.packageValue ="Sign=WXPay";
        request.nonceStr= data.getNonceStr();
        request.timeStamp= data.getTimestamp();
        request.sign= data.getSign();
        request.extData="app data";
        // sendReq returns false when the request could not be handed to WeChat. In that case no
        // response will reach RxBus, so paying is cleared here to let the user leave or try again.
        if(!api.sendReq(request)){
            paying=false;
        }
    }
}
