package com.renvenia.zhongxinvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

/**
 * A book of the main-app shop (B1), opened as the book list, banners and coupon products open it
 * (key_data = the book id): the book's prices and guarantees are shown, and a coupon of the book
 * is claimed from its coupon sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {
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

    @Test
    public void bookIsShownAndItsCouponClaimed() {
        Intent intent = new Intent(app, ActivityBookDetail.class).putExtra("key_data", "1");
        ActivityBookDetail screen = Robolectric.buildActivity(ActivityBookDetail.class, intent).setup().get();
        Backend.idleUntil(() -> screen.book != null);
        assertEquals("初级会计实务（2025版教材）", screen.binding.tvBookName.getText().toString());
        assertEquals("图书详情", screen.binding.toolbar.getTitle().toString());
        // the name is laid out where it can be read, the coupon entry where it can be tapped
        Backend.idleUntil(() -> screen.binding.tvBookName.getHeight() > 0);
        assertTrue(screen.binding.tvBookName.isShown() && screen.binding.tvDiscountInfo.isShown() && screen.binding.tvDiscountInfo.getWidth() > 0);
        assertEquals("¥ 58", screen.binding.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.tvMarketPrice.getVisibility());
        assertEquals("¥ 78", screen.binding.tvMarketPrice.getText().toString());
        assertEquals("● 正品保障   ● 七天无理由", screen.binding.tvGuaranteeInfo.getText().toString());

        screen.binding.tvDiscountInfo.performClick();
        assertTrue(screen.couponPopup.isShowing());
        Backend.idleUntil(() -> true);
        RecyclerView list = screen.couponPopup.getContentView().findViewById(com.quaberio.kjjl.R.id.recyclerView);
        Coupon coupon = screen.couponAdapter.getItem(0);
        assertFalse(coupon.isReceived());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(com.quaberio.kjjl.R.id.btnReceive).performClick();
        Backend.idleUntil(coupon::isReceived);
        // the claimed row is drawn again with the received mark
        View redrawn = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, redrawn.findViewById(com.quaberio.kjjl.R.id.ivReceived).getVisibility());
        assertEquals(View.GONE, redrawn.findViewById(com.quaberio.kjjl.R.id.btnReceive).getVisibility());
    }

    /**
     * B1: 购买 opens the SKU sheet; its + counts up from 1 and 确定 is shown to be tapped; a SKU
     * tapped is drawn apart from the one not picked, and the pick moves on a second tap.
     */
    @Test
    public void skuSheetCountsAndConfirms() {
        Intent intent = new Intent(app, ActivityBookDetail.class).putExtra("key_data", "1");
        ActivityBookDetail screen = Robolectric.buildActivity(ActivityBookDetail.class, intent).setup().get();
        Backend.idleUntil(() -> screen.book != null);
        screen.binding.btnPurchase.performClick();
        assertTrue(screen.skuPopup.isShowing());
        View sheet = screen.skuPopup.getContentView();
        sheet.findViewById(com.quaberio.kjjl.R.id.ivPlus).performClick();
        assertEquals("2", ((android.widget.TextView) sheet.findViewById(com.quaberio.kjjl.R.id.tvQuantity)).getText().toString());
        android.widget.TextView confirm = sheet.findViewById(com.quaberio.kjjl.R.id.btnConfirm);
        assertEquals("确定", confirm.getText().toString());
        Backend.idleUntil(() -> confirm.getWidth() > 0);
        assertTrue(confirm.isShown());
        RecyclerView skus = screen.skuDialogBinding.rvSku;
        for (int picked = 1; picked >= 0; picked--) {
            skus.findViewHolderForAdapterPosition(picked).itemView.performClick();
            Backend.idleUntil(() -> true);
            assertNotEquals(fill(skus.findViewHolderForAdapterPosition(picked).itemView),
                    fill(skus.findViewHolderForAdapterPosition(1 - picked).itemView));
        }
    }

    /** B1: the book's title bar has a back arrow on screen, and tapping it closes the book. */
    @Test
    public void backArrowClosesTheBook() {
        Intent intent = new Intent(app, ActivityBookDetail.class).putExtra("key_data", "1");
        ActivityBookDetail screen = Robolectric.buildActivity(ActivityBookDetail.class, intent).setup().get();
        Backend.idleUntil(() -> screen.book != null);
        View back = null;
        for (int i = 0; i < screen.binding.toolbar.getChildCount(); i++) {
            if (screen.binding.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                back = screen.binding.toolbar.getChildAt(i);
            }
        }
        assertTrue(back != null && back.getGlobalVisibleRect(new android.graphics.Rect()));
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    /** The colour a chip's background fills it with in its present state (none: 0). */
    private static int fill(View chip) {
        android.graphics.drawable.Drawable bg = chip.getBackground();
        return bg == null ? 0 : ((android.graphics.drawable.GradientDrawable) bg.getCurrent()).getColor().getDefaultColor();
    }
}
