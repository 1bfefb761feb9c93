package com.th.kjjl.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quaberio.kjjl.databinding.ItemGoodsCarBinding;

import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart as a goods page's cart button opens it (no extras): the user's cart from the server,
 * its total, selecting none, and the empty cart.
 */
public class CartActivityTest extends ModuleScreenTest {

    @Test
    public void theCartShowsItsGoodsAndTheirTotal() throws Exception {
        signIn(BUYER);
        // two copies of the 2025 textbook (58 each), as a book page's "加入购物车" puts them
        post("Order/AddCart", "{\"proId\":1,\"proType\":7,\"proCount\":2}");

        CartActivity screen = open(CartActivity.class, null);
        idleUntil(() -> screen.list.size() > 0);

        // the row as shown: its title laid out on the screen
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ItemGoodsCarBinding.bind(screen.vb.recyclerView.getChildAt(0)).tvTitle;
        assertEquals("初级会计实务（2025版教材）", title.getText().toString());
        assertTrue(title.getHeight() > 0);
        assertEquals(View.VISIBLE, screen.vb.llGoods.getVisibility());
        assertEquals(View.GONE, screen.vb.mNoDataView.getVisibility());
        assertEquals("¥116.0", screen.vb.tvPrice.getText().toString());
        assertEquals("编辑", screen.tv_right.getText().toString());
    }

    @Test
    public void withNothingSelectedCheckoutAsksForGoods() throws Exception {
        signIn(BUYER);
        post("Order/AddCart", "{\"proId\":1,\"proType\":7,\"proCount\":1}");
        CartActivity screen = open(CartActivity.class, null);
        idleUntil(() -> screen.list.size() > 0);

        // all are selected when the cart opens; the select-all row clears them on the server
        screen.vb.llSelectAll.performClick();
        idleUntil(() -> !screen.isSelectAll);
        assertEquals("¥0", screen.vb.tvPrice.getText().toString());

        screen.vb.tvSubmit.performClick();
        assertEquals("请选择要购买的商品~", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyCartShowsTheEmptyPage() throws Exception {
        signIn(NEWCOMER);
        CartActivity screen = open(CartActivity.class, null);
        // the empty answer hides the edit button (the empty page may show before any answer)
        idleUntil(() -> screen.tv_right.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, screen.vb.mNoDataView.getVisibility());
        assertEquals(View.GONE, screen.vb.llGoods.getVisibility());
        assertTrue(screen.list.isEmpty());
    }
}
