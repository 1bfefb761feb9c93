/*
 * Receives WeChat payment and mini-program responses, and relays payment results onto EventBus and
 * RxBus before closing. onCreate builds the WeChat API and hands it the launching intent, and
 * onNewIntent does the same for later intents. The API then calls back onReq or onResp on this
 * activity.
 */
package com.telvadex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.pay.PayResult;
import com.telvadex.R;

import app.event.RxBus;


import downloadui.AppManager;
import downloadui.Logger;
import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity  extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Added to AppManager here and removed in onDestroy; keep both calls paired.
        AppManager.getInstance().add(this);
        // The WeChat app id comes from the application's metadata under WX_APP_KEY; api must be
        // set before either handleIntent call, since onNewIntent uses it too.
        api = WXAPIFactory.createWXAPI(this, ((BaseApplication)getApplication()).getMateData("WX_APP_KEY"));

        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().remove(this);

    }

    @Override

    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        // Replacing the stored intent keeps getIntent() in step with the latest delivery when this
        // activity is reused.
        setIntent(intent);

        api.handleIntent(intent, this);

    }

    @Override

    public void onReq(BaseReq req) {

        String message = "WXPayEntryActivity = " + req.openId;

    }

    @Override

    public void onResp(BaseResp resp) {
        // Logs the whole response, serialized as JSON, for debugging.
        Logger.d(JSON.toJSONString(resp));
        // Pay results always go out as PAY_SUCCESS whatever the outcome, so listeners must read
        // the errCode in PayResult to tell success from failure or cancel.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //支付回调
            EventBus.getDefault().post(new EventMsg(MsgCode.PAY_SUCCESS, new PayResult(1,resp.errCode)));

            // RxBus subscribers get the raw BaseResp on the default code, so they can read fields
            // beyond errCode.
            RxBus.getInstance().post(RxBus.defaultCode,resp);
            // The activity finishes only after a pay response; a mini-program response leaves it
            // open.
            finish();

        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {

            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;

        }

    }

}
