package com.th.kjjl.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * An order of the module's shop (P2, P3): its detail page opened with the order's id (PARAM_ID), as
 * checkout and the order push open it. Online payment has no provider here: paying answers a
 * failure, and the order stays unpaid.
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
    }
}
