/*
 * Starts a WeChat payment from a PayModel returned by the server. pay first checks that WeChat is
 * installed and reports a high enough API level, and shows a toast otherwise. Only then does it
 * store the model and have genPayReq copy its fields into a PayReq and send it.
 */
package com.quaberio.kjjl.pay.wx;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.kjjl.pay.PayModel;

public class WxPayUtil {
    private Context context;
    public PayReq req;
    private IWXAPI iwxapi;

    private PayModel payModel;

    public WxPayUtil(Context context) {
        this.context = context;
        this.iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID",false);
    }

    /**
     * Reads payModel and req, so it must run after pay has created the request and stored the
     * model.
     */
    private void genPayReq() {
        req.appId = payModel.getAppid();
        req.partnerId = payModel.getPartnerid();
        req.prepayId = payModel.getPrepayid();
        // The package value is a fixed string the WeChat SDK expects for app payments, not a field
        // from the model.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payModel.getNoncestr();
        req.timeStamp = payModel.getTimestamp();
        req.sign = payModel.getSign();
        iwxapi.registerApp("YOUR_WX_APP_ID");
        iwxapi.sendReq(req);
    }

    public void pay(final PayModel payModel){
        req = new PayReq();
        if (iwxapi.isWXAppInstalled()){
            // Payment is only attempted when the installed client's supported API level is at
            // least this threshold.
            boolean wxPaiFalg = iwxapi.getWXAppSupportAPI()>= 570425345;
            if (wxPaiFalg){
                this.payModel = payModel;
                iwxapi.registerApp("YOUR_WX_APP_ID");
                genPayReq();
            }else {
                Toast.makeText(context,"您当前的微信版本不支持支付功能，请升级版本后再支付",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context,"您还没有安装微信，请安装后再支付",Toast.LENGTH_SHORT).show();
        }
    }
}
