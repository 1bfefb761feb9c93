/*
 * Sends a WeChat payment request built from a PayModel. pay first checks that WeChat is installed
 * and new enough to pay, and shows a toast and stops if not. It then stores the model, and
 * genPayReq copies the model's fields into a fresh PayReq and hands it to IWXAPI.sendReq. The
 * payment result is not returned here.
 */
package com.th.kjjl.pay.wx;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.kjjl.pay.PayModel;

public class WxPayUtil {
    private Context context;
    private IWXAPI iwxapi;
    /**
     * Replaced with a new PayReq at the start of each pay call; genPayReq needs it and payModel
     * set before it runs.
     */
    PayReq req ;

    public WxPayUtil(Context context) {
        this.context = context;
        iwxapi = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID", false);
    }

    private PayModel payModel;

    private void genPayReq() {
        req.appId = payModel.getAppid();
        req.partnerId = payModel.getPartnerid();
        req.prepayId = payModel.getPrepayid();
        // Fixed package value, not taken from the model.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payModel.getNoncestr();
        req.timeStamp = payModel.getTimestamp();
        req.sign = payModel.getSign();
        iwxapi.registerApp("YOUR_WX_APP_ID");
        iwxapi.sendReq(req);
    }

    public void pay(PayModel payModel){
        req = new PayReq();
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信，请安装后再支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the installed WeChat API level with the SDK's minimum level for payment.
        boolean isPaySupported = iwxapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (!isPaySupported) {
            Toast.makeText(context, "您当前的微信版本不支持支付功能，请升级版本后再支付", Toast.LENGTH_SHORT).show();
            return;
        }
        this.payModel = payModel;
        iwxapi.registerApp("YOUR_WX_APP_ID");
        genPayReq();
    }
}
