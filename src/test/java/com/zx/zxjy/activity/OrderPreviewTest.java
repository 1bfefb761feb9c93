package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.Server;
import downloadui.DataCache;

/**
 * Confirming an order (P1) as the camp page hands one over (the goods in DataCache under
 * key_data): the server prices it, the coupon picker offers the unclaimed coupons, a claimed one
 * comes off the total, and submitting creates the order and opens its payment.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPreviewTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void pricedOrderIsCreatedAndGoesToPayment() {
        OrderPreviewGood camp = new OrderPreviewGood();
        camp.setId("2");
        camp.setGoodsType(15);
        camp.setGoodsCount(1);
        camp.setName("第2期·真题冲刺21天");
        camp.setPrice("199");
        ArrayList<OrderPreviewGood> goods = new ArrayList<>();
        goods.add(camp);
        DataCache.getInstance().put("key_data", goods);

        ActivityOrderPreview screen = Robolectric.buildActivity(ActivityOrderPreview.class, new Intent(app, ActivityOrderPreview.class)).setup().get();
        Backend.idleUntil(() -> screen.orderPreview != null);
        assertEquals("共计1件商品", screen.binding.totalCountText.getText().toString());
        assertEquals("¥199", screen.binding.payAmountText.getText().toString()); // whole yuan, as the seed's orders
        assertTrue(screen.binding.goodsRecycler.getHeight() > 0); // the goods rows are shown

        // P5: the coupon picker offers to claim the coupons the user has not claimed yet; a claimed
        // one is usable, and choosing it takes it off the total
        screen.binding.couponLayout.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        ActivityCouponForSelectUse coupons = Robolectric.buildActivity(ActivityCouponForSelectUse.class, pick).setup().get();
        TextView receive = coupons.findViewById(com.renvenia.zhongxinvideo.R.id.btnReceive);
        assertTrue(receive.isShown());
        assertEquals("领取", receive.getText().toString());
        receive.performClick();
        Backend.idleUntil(() -> coupons.findViewById(com.renvenia.zhongxinvideo.R.id.btnUse).isShown()); // the row is drawn anew
        TextView use = coupons.findViewById(com.renvenia.zhongxinvideo.R.id.btnUse);
        assertEquals("已领取", ((TextView) coupons.findViewById(com.renvenia.zhongxinvideo.R.id.tvState)).getText().toString());
        assertEquals("可使用", use.getText().toString());
        use.performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        Backend.idleUntil(() -> "¥179".equals(screen.binding.payAmountText.getText().toString()));

        screen.binding.submitButton.performClick();
        Backend.idleUntil(screen::isFinishing);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        assertEquals(false, pay.getStringExtra("key_data").isEmpty());
    }
}
