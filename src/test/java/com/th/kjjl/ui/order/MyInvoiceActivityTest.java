package com.th.kjjl.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The invoice of an order, as the order list's "发票" button opens it (PARAM_ID the order's id):
 * an order without invoice shows the application form; what the form checks before it sends; the
 * server's refusal for an order not paid; a paid order's application listed as applied, its row
 * opening the invoice's details (P4).
 */
public class MyInvoiceActivityTest extends ModuleScreenTest {

    private String newOrder() throws Exception {
        // one copy of the 2025 textbook to the user's address, ordered and not paid
        JSONObject order = post("Order/Add", "{\"goodsType\":7,\"goodsId\":1,\"deliverId\":1}");
        return order.getString("orderID");
    }

    @Test
    public void anOrderWithoutInvoiceShowsTheForm() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", newOrder());
        MyInvoiceActivity screen = open(MyInvoiceActivity.class, extras);
        idleUntil(() -> "申请发票".contentEquals(screen.vb.mTitleBarView.getTv_title().getText()));

        assertEquals(View.VISIBLE, screen.vb.editInvoiceView.getVisibility());
        assertEquals("提交", screen.vb.mTitleBarView.getTv_right().getText().toString());

        // a paper invoice: no form, a note instead, nothing to submit
        screen.vb.rgType.check(screen.vb.rbType3.getId());
        assertEquals(View.GONE, screen.vb.llContent.getVisibility());
        assertEquals(View.VISIBLE, screen.vb.tvTips.getVisibility());
        assertEquals(View.GONE, screen.vb.mTitleBarView.getTv_right().getVisibility());
    }

    @Test
    public void theFormAsksForTheMailboxFirst() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", newOrder());
        MyInvoiceActivity screen = open(MyInvoiceActivity.class, extras);
        idleUntil(() -> "申请发票".contentEquals(screen.vb.mTitleBarView.getTv_title().getText()));

        screen.vb.etUserName.setText("林晓");
        screen.vb.mTitleBarView.getTv_right().performClick();
        assertEquals("请填写接收发票的邮箱地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidOrderIsRefusedByTheServer() throws Exception {
        signIn(BUYER);
        String orderId = newOrder();
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", orderId);
        MyInvoiceActivity screen = open(MyInvoiceActivity.class, extras);
        idleUntil(() -> "申请发票".contentEquals(screen.vb.mTitleBarView.getTv_title().getText()));

        screen.vb.etEmail.setText("linxiao@example.com");
        screen.vb.etUserName.setText("林晓");
        screen.vb.mTitleBarView.getTv_right().performClick();
        idleUntil(() -> "订单未支付，不能申请发票".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("申请发票", screen.vb.mTitleBarView.getTv_title().getText().toString());
        assertEquals(View.VISIBLE, screen.vb.editInvoiceView.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPaidOrdersInvoiceIsListedAsAppliedWithItsDetails() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", "1"); // the seed's paid textbook order
        MyInvoiceActivity screen = open(MyInvoiceActivity.class, extras);
        idleUntil(() -> "申请发票".contentEquals(screen.vb.mTitleBarView.getTv_title().getText()));
        screen.vb.etEmail.setText("linxiao@example.com");
        screen.vb.etUserName.setText("林晓");
        screen.vb.mTitleBarView.getTv_right().performClick();
        idleUntil(() -> screen.vb.recyclerView.getChildCount() == 1);
        com.th.kjjl.databinding.ItemInvoiceBinding row = com.th.kjjl.databinding.ItemInvoiceBinding.bind(screen.vb.recyclerView.getChildAt(0));
        assertEquals("已申请", row.tvStatus.getText().toString());
        assertTrue(row.tvStatus.isShown() && row.getRoot().getHeight() < screen.vb.recyclerView.getHeight());

        row.getRoot().performClick();
        InvoiceDetailActivity detail = next(screen);
        // the title on top, each figure under its label
        assertEquals(0, detail.vb.mTitleBarView.getTop());
        assertEquals("发票详情", detail.vb.mTitleBarView.getTv_title().getText().toString());
        assertEquals("已申请", detail.vb.tvStatus.getText().toString());
        View label = ((android.view.ViewGroup) detail.vb.tvStatus.getParent()).getChildAt(0);
        assertEquals("开票状态", ((android.widget.TextView) label).getText().toString());
        com.zx.zxjy.testsupport.Backend.beside(label, detail.vb.tvStatus);
    }
}
