package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.Server;
import downloadui.DataCache;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The coupon sheet of a combo course (P5), opened as the combo page opens it (its product in
 * DataCache under key_data): the product's coupons are listed; one is claimed, and "去使用" of a
 * coupon good for any product leads to the course catalogue; a coupon good for some products lists
 * them, one row each.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponSheetTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has claimed no coupon
        Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /** The combo's product, cached as the combo page caches it for the sheet. */
    private static void cacheCombo() {
        TakeProduct combo = new TakeProduct();
        combo.setProductId("2");
        combo.setProductType(5);
        ArrayList<TakeProduct> products = new ArrayList<>();
        products.add(combo);
        DataCache.getInstance().put("key_data", products);
    }

    @Test
    public void claimedCouponIsUsedOnTheCatalogue() {
        cacheCombo();

        ActivityCouponListForToReceive screen = Robolectric.buildActivity(ActivityCouponListForToReceive.class,
                new Intent(app, ActivityCouponListForToReceive.class)).setup().get();
        Backend.idleUntil(() -> screen.couponAdapter.getData().size() > 0);
        int at = -1;
        for (int i = 0; i < screen.couponAdapter.getData().size() && at < 0; i++) {
            Coupon c = screen.couponAdapter.getItem(i);
            if (!c.isReceived() && c.isCanReceived() && c.getUseProductType() == 0) {
                at = i;
            }
        }
        assertTrue("a coupon for any product to claim", at >= 0);
        Coupon coupon = screen.couponAdapter.getItem(at);
        // the coupon is shown as a row of the sheet, its name and claim button readable
        int row = at;
        Backend.idleUntil(() -> screen.binding.recyclerView.getLayoutManager().findViewByPosition(row) != null);
        android.view.View shown = screen.binding.recyclerView.getLayoutManager().findViewByPosition(row);
        assertEquals(coupon.getCouponName(), ((android.widget.TextView) shown.findViewById(com.renvenia.zhongxinvideo.R.id.tvTitle)).getText().toString());
        assertTrue(shown.findViewById(com.renvenia.zhongxinvideo.R.id.tvTitle).getHeight() > 0
                && shown.findViewById(com.renvenia.zhongxinvideo.R.id.btnReceive).isShown());
        screen.couponAdapter.getOnItemClickListener().onItemClick(screen.couponAdapter, null, at);
        Backend.idleUntil(coupon::isReceived);

        AlertDialog claimed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(claimed.isShowing());
        claimed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityCourse.class.getName(), next.getComponent().getClassName());

        // 系统班8.5折, good for three combos, claimed: its 去使用 lists the three
        Coupon combos = screen.couponAdapter.getData().stream().filter(c -> "系统班8.5折".equals(c.getCouponName())).findFirst().get();
        int comboRow = screen.couponAdapter.getData().indexOf(combos);
        Backend.idleUntil(() -> screen.binding.recyclerView.getLayoutManager().findViewByPosition(comboRow) != null);
        assertEquals("最多抵扣200元", ((android.widget.TextView) screen.binding.recyclerView.getLayoutManager().findViewByPosition(comboRow)
                .findViewById(com.renvenia.zhongxinvideo.R.id.tvFullAmount)).getText().toString()); // whole yuan, as the seed writes it
        screen.couponAdapter.getOnItemClickListener().onItemClick(screen.couponAdapter, null, screen.couponAdapter.getData().indexOf(combos));
        Backend.idleUntil(combos::isReceived);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActivityCouponProduct listed = Robolectric.buildActivity(ActivityCouponProduct.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.rowsShown(listed.binding.bottomBar.recyclerView, 3);
    }

    @Test
    public void aSheetClosedBeforeItsCouponsArriveIsNotFilled() {
        cacheCombo();
        // the coupon requests wait until the sheet is closed
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            org.robolectric.android.controller.ActivityController<ActivityCouponListForToReceive> opened =
                    Robolectric.buildActivity(ActivityCouponListForToReceive.class, new Intent(app, ActivityCouponListForToReceive.class)).setup();
            opened.pause().stop().destroy();
            // they go out and are answered now, on this thread
            io.triggerActions();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(0, opened.get().couponAdapter.getData().size());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
