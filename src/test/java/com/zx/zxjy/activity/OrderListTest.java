/*
 * Exercises the order list and payment screens against a test backend that is started and signed
 * in before each test and stopped after it. Both tests first create one order through the server's
 * SettleFromGoods and SettleSubmit calls, passing the returned settlementJson and settlementVerify
 * back unchanged. One test finds the orders fragment whose key_data argument is 1, lays its view
 * out by hand and taps the row's action button to check the ActivityPay intent. The other posts a
 * cancelled WeChat PayResp on RxBus to an open ActivityPay and follows the confirmation dialog to
 * ActivityOrder.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.event.RxBus;
import binding.OrderBinding;
import app.fragment.OrderListFragment;
import backend.Server;

/**
 * My orders (P3), opened from the Mine grid: the orders tab lists the user's order, and an unpaid
 * order's button takes it to its payment.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private Server server;
    private Application app;
    /**
     * The signed-in user's JSON; its accessToken authorizes the direct server calls made by the
     * tests.
     */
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
    public void unpaidOrderGoesToItsPayment() throws Exception {
        String token = user.getString("accessToken");
        // Prices one item (id 2, goodsType 15, count 1); the response carries the settlement data
        // and its verification value, which the submit call needs back together.
        JSONObject preview = Backend.post(server, "Order/SettleFromGoods",
                "{\"param\":{\"itemList\":[{\"id\":\"2\",\"goodsType\":15,\"goodsCount\":1}]}}", token);
        JSONObject submit = new JSONObject();
        submit.put("settlementJson", preview.get("settlementJson"));
        submit.put("settlementVerify", preview.get("settlementVerify"));
        // Submits the priced settlement wrapped under "param"; the returned object's id is what
        // the screens receive as key_data.
        JSONObject order = Backend.post(server, "Order/SettleSubmit", new JSONObject().fluentPut("param", submit).toJSONString(), token);

        ActivityOrder screen = Robolectric.buildActivity(ActivityOrder.class, new Intent(app, ActivityOrder.class)).setup().get();
        // The activity may hold several OrderListFragment pages, and only the one created with
        // key_data 1 is kept; if none matches, list stays null.
        OrderListFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getArguments().getInt("key_data") == 1) {
                all = (OrderListFragment) f;
            }
        }
        // Copied into an effectively final local so the lambda below can read it.
        OrderListFragment list = all;
        Backend.idleUntil(() -> list.orderAdapter.getData().size() == 1);
        assertEquals(order.getString("id"), list.orderAdapter.getItem(0).getId());

        // the list sits in a pager page that Robolectric does not lay out: lay it out as the screen would
        list.binding.w.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without this explicit measure and layout, the RecyclerView would have no view holders
        // and findViewHolderForAdapterPosition(0) would return null.
        list.binding.w.layout(0, 0, 1080, 1920);
        View row = list.binding.w.findViewHolderForAdapterPosition(0).itemView;
        android.widget.TextView pay = row.findViewById(com.renvenia.zhongxinvideo.R.id.btnAction);
        assertEquals("去支付", pay.getText().toString());
        pay.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), next.getComponent().getClassName());
        assertEquals(order.getString("id"), next.getStringExtra("key_data"));
    }

    /** WeChat's answer that the user cancelled the payment, once confirmed, opens the orders on 未支付. */
    @Test
    public void aCancelledPaymentOpensTheUnpaidOrders() throws Exception {
        String token = user.getString("accessToken");
        JSONObject preview = Backend.post(server, "Order/SettleFromGoods",
                "{\"param\":{\"itemList\":[{\"id\":\"2\",\"goodsType\":15,\"goodsCount\":1}]}}", token);
        JSONObject submit = new JSONObject();
        submit.put("settlementJson", preview.get("settlementJson"));
        submit.put("settlementVerify", preview.get("settlementVerify"));
        JSONObject order = Backend.post(server, "Order/SettleSubmit", new JSONObject().fluentPut("param", submit).toJSONString(), token);

        ActivityPay pay = Robolectric.buildActivity(ActivityPay.class, new Intent(app, ActivityPay.class).putExtra("key_data", order.getString("id"))).setup().get();
        // Waits until the screen has loaded its order before the cancel event is posted.
        Backend.idleUntil(() -> pay.orderInfo != null);
        BaseResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Delivers the cancelled PayResp through RxBus under its default code.
        RxBus.getInstance().post(RxBus.defaultCode, cancelled);
        // The dialog is not shown synchronously, so the test polls until an AlertDialog is the
        // latest dialog and is showing before pressing its positive button.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent orders = shadowOf(pay).getNextStartedActivity();
        assertEquals(ActivityOrder.class.getName(), orders.getComponent().getClassName());
        ActivityOrder screen = Robolectric.buildActivity(ActivityOrder.class, orders).setup().get();
        // mBinding is cast to OrderBinding to reach the tab layout; the selected tab's text shows
        // which page the started intent opened.
        OrderBinding tabs = (OrderBinding) screen.mBinding;
        assertEquals("未支付", tabs.tabLayout.getTabAt(tabs.tabLayout.getSelectedTabPosition()).getText().toString());
    }
}
