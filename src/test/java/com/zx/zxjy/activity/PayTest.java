/*
 * Creates an order directly on the test backend, opens ActivityPay with its id as key_data and
 * waits for the loaded order info. It then checks the displayed order number and that choosing
 * WeChat after Alipay unchecks Alipay. Tapping pay must show a toast while the screen stays open,
 * and the server must still report the order as 待支付 afterwards.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/**
 * Paying an order (P2), opened as the order preview and the order list open it (key_data = the
 * order id): the order is shown, and with no payment service here the order stays unpaid and the
 * user is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private Server server;
    private Application app;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        user = Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void orderStaysUnpaidWithoutAPaymentService() throws Exception {
        String token = user.getString("accessToken");
        // Uses the same two-step creation as the order tests: price one item, then submit the
        // returned settlementJson and settlementVerify unchanged.
        JSONObject preview = Backend.post(server, "Order/SettleFromGoods",
                "{\"param\":{\"itemList\":[{\"id\":\"2\",\"goodsType\":15,\"goodsCount\":1}]}}", token);
        JSONObject submit = new JSONObject();
        submit.put("settlementJson", preview.get("settlementJson"));
        submit.put("settlementVerify", preview.get("settlementVerify"));
        JSONObject order = Backend.post(server, "Order/SettleSubmit", new JSONObject().fluentPut("param", submit).toJSONString(), token);

        Intent intent = new Intent(app, ActivityPay.class).putExtra("key_data", order.getString("id"));
        ActivityPay screen = Robolectric.buildActivity(ActivityPay.class, intent).setup().get();
        Backend.idleUntil(() -> screen.orderInfo != null);
        // The expected text is built from the loaded orderInfo, so it holds for whatever order
        // number the server assigned.
        assertEquals("订单编号: " + screen.orderInfo.getOrderNo(), screen.binding.orderNoText.getText().toString());

        // one choice at a time: WeChat tapped after Alipay is the one taken
        screen.binding.alipayRadio.performClick();
        screen.binding.wxPayRadio.performClick();
        assertFalse(screen.binding.alipayRadio.isChecked());
        screen.binding.payButton.performClick();
        // Polls until any toast exists, since the pay tap's outcome is not awaited synchronously;
        // the exact text is checked next.
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("在线支付暂不可用，订单保持待支付状态", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Order/Get takes the bare order id as its param string rather than an object.
        JSONObject stored = Backend.post(server, "Order/Get", "{\"param\":\"" + order.getString("id") + "\"}", token);
        assertEquals("待支付", stored.getString("payStateName"));
    }
}
