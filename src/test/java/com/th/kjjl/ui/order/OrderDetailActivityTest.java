package com.th.kjjl.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pelveno.app.common.bean.event.EventMsg;
import com.telvadex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.pay.PayResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * An order of the module's shop (P2, P3): its detail page opened with the order's id (PARAM_ID), as
 * checkout and the order push open it. Online payment has no provider here: paying answers a
 * failure, and the order stays unpaid. WeChat's answer, cancelled, comes back through its callback
 * screen to the pay screen, and the order stays unpaid too.
 */
public class OrderDetailActivityTest extends ModuleScreenTest {

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        signIn(BUYER);
        JSONObject order = post("Order/Add", "{\"goodsType\":1,\"goodsId\":5}");
        int id = order.getIntValue("id");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", id);
        OrderDetailActivity screen = open(OrderDetailActivity.class, extras);
        idleUntil(() -> order.getString("orderNo").contentEquals(screen.vb.tvOrderNum.getText()));

        screen.vb.tvPay.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("在线支付暂不可用，订单保持待支付状态", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, post("Order/Get", "{\"orderId\":" + id + "}").getIntValue("payState"));

        // WeChat answers the pay request through the callback screen: the user cancelled
        PayAnswer answer = new PayAnswer();
        EventBus.getDefault().register(answer);
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(resp);
        idleUntil(callback::isFinishing);
        EventBus.getDefault().unregister(answer);
        assertEquals(1, answer.result.getPay_type());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, answer.result.getWx_error_code());
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, post("Order/Get", "{\"orderId\":" + id + "}").getIntValue("payState"));
    }

    /** What the pay screen reads from the pay answer that the callback screen posts. */
    public static class PayAnswer {
        PayResult result;

        @Subscribe
        public void onEvent(EventMsg msg) {
            result = (PayResult) msg.obj;
        }
    }
}
