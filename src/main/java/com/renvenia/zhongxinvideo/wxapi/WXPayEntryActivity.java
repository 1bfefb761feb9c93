/*
 * Receives WeChat open SDK callbacks for payments and mini-program launches. onCreate registers
 * the activity with ActivityRegistry, builds an IWXAPI from the WX_APP_KEY metadata and has it
 * parse the starting intent, which calls back onReq or onResp. onNewIntent does the same for later
 * intents with the api built in onCreate, so onCreate must run first. A pay response is published
 * on EventBus and EventDispatcher, and then the activity closes.
 */
package com.renvenia.zhongxinvideo.wxapi;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.renvenia.library.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.EventPayResult;
import com.pelveno.app.common.bean.event.MsgCode;

import app.common.base.core.event.EventDispatcher;
import app.common.base.core.util.ActivityRegistry;
import app.common.base.core.util.LogUtil2;


public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        ActivityRegistry.getInstance().register(this);
        // The app id comes from application metadata, so the application object must be a
        // BaseApplication or the cast fails.
        api = WXAPIFactory.createWXAPI(this, ((BaseApplication)getApplication()).getMateData("WX_APP_KEY"));

        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so the registry drops the finished activity.
        ActivityRegistry.getInstance().unregister(this);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        String extInfo = req.openId;
        String text = "WXPayEntryActivity = " + extInfo;
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil2.d(JSON.toJSONString(resp));
        // Only the pay branch finishes the activity; the posted event carries resp.errCode, and
        // the raw response also goes out under KEY_WX_PAY_RESP.
        if(resp.getType() == ConstantsAPI
                .COMMAND_PAY_BY_WX){
            EventBus.getDefault().post(new EventMsg(MsgCode.PAY_SUCCESS, new EventPayResult(1,resp.errCode)));
            EventDispatcher.getInstance().post(EventDispatcher.KEY_WX_PAY_RESP,resp);
            finish();
        }//小程序回调信息
        else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData =launchMiniProResp.extMsg;
        }
    }
}
