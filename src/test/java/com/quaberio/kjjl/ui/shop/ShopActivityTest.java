package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.databinding.ItemShopBookBinding;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookChildFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookDetailInfoFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralFragment;
import com.quaberio.kjjl.R;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.main.MainActivity;
import com.th.kjjl.ui.order.AddressListActivity;
import com.th.kjjl.ui.order.CartActivity;
import com.th.kjjl.ui.order.OrderDetailActivity;
import com.quaberio.kjjl.ui.order.OrderSettleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The shop as the module's entry opens it (route /exam/activityshop, no extras): the books page
 * and the credits page; the books page builds a tab per book category from the server and lists
 * the category's books.
 */
public class ShopActivityTest extends ModuleScreenTest {

    @Test
    public void theBooksPageListsTheServersBooks() {
        ShopActivity screen = open(ShopActivity.class, null);

        assertEquals(2, screen.vb.viewPager.getAdapter().getCount());
        idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() >= 2);
        ShopBookFragment books = null;
        boolean credits = false;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopBookFragment) {
                books = (ShopBookFragment) f;
            }
            credits |= f instanceof ShopIntegralFragment;
        }
        assertTrue(credits);

        ShopBookFragment page = books;
        // the category tabs come 100 ms after the server's categories; each tab lists its books
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return firstCategory(page) != null && firstCategory(page).listBean != null
                    && !firstCategory(page).listBean.isEmpty();
        });
        boolean found = false;
        for (com.quaberio.kjjl.ui.shop.model.BookBean b : firstCategory(page).listBean) {
            found |= "初级会计实务（2025版教材）".equals(b.getName());
        }
        assertTrue(found);

        // the list is shown (not the empty view's own list), and a book opens its detail with its intro
        RecyclerView list = firstCategory(page).vb.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        ItemShopBookBinding.bind(list.getChildAt(0)).llContent.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        ShopBookDetailActivity detail = Robolectric.buildActivity(ShopBookDetailActivity.class, next).setup().get();
        idleUntil(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShopBookDetailInfoFragment && f.getView() != null) {
                    return ((ShopBookDetailInfoFragment) f).vb.tvContent.getText().toString().contains("官方教材同步");
                }
            }
            return false;
        });
    }

    /**
     * P7: the harness' 商城, a book, 加入购物车, the title bar's cart icon, 去结算 with the other
     * textbook already in the cart (two of it), the coupon 满100减20 picked, 提交订单: the new order's
     * detail with the coupon off, unpaid (P2: 支付 is refused).
     */
    @Test
    public void aBookOrderedFromTheCartShowsItsOrder() throws Exception {
        signIn(BUYER);
        OrderSettleActivity settle = settleFromCart();
        // its coupons: the books' no-threshold one offered at its ¥10 (not as a discount)
        settle.vb.flCoupon.performClick();
        com.th.kjjl.databinding.ItemCourseCouponBinding coupon = couponRow(settle, "图书无门槛10元");
        assertTrue(coupon.tvRmb.isShown());
        assertEquals("10.0", coupon.tvPrice.getText().toString());
        couponRow(settle, "满100减20").tvUse.performClick();
        idleUntil(() -> "¥142.0".equals(settle.vb.tvRealPrice.getText().toString()));
        settle.vb.tvPay.performClick();
        idleUntil(settle::isFinishing);

        OrderDetailActivity order = next(settle);
        idleUntil(() -> order.vb.tvOrderNum.length() > 0);
        assertEquals("林晓", order.vb.tvUserName.getText().toString());
        assertEquals(2, order.vb.recyclerView.getChildCount());
        assertEquals("-¥20.0", order.vb.tvCouponPrice.getText().toString());
        assertEquals("¥142.0", order.vb.tvRealPrice.getText().toString());
        assertTrue(order.vb.llPayType.isShown() && order.vb.tvPay.getHeight() > 0);
        order.vb.tvPay.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("在线支付暂不可用"));
    }

    /** P7: in the cart, a row's tick taken off leaves the book out of the total; ticked again, it counts again. */
    @Test
    public void aCartRowsTickTakesItOutOfTheTotalAndBack() throws Exception {
        signIn(BUYER);
        ShopBookDetailActivity detail = firstBook();
        detail.findViewById(R.id.ll_buy_add).performClick();
        idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.mTitleBarView.getIv_right1().performClick();
        CartActivity cart = next(detail);
        idleUntil(() -> "¥58.0".equals(cart.vb.tvPrice.getText().toString()) && cart.vb.recyclerView.getChildCount() == 1);
        com.th.kjjl.databinding.ItemGoodsCarBinding.bind(cart.vb.recyclerView.getChildAt(0)).ivSelect.performClick();
        idleUntil(() -> "¥0.0".equals(cart.vb.tvPrice.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.th.kjjl.databinding.ItemGoodsCarBinding.bind(cart.vb.recyclerView.getChildAt(0)).ivSelect.performClick();
        idleUntil(() -> "¥58.0".equals(cart.vb.tvPrice.getText().toString()));
    }

    /** P7: the book page's cart icon opens the cart under a title bar naming it; its back arrow leaves it for the book. */
    @Test
    public void theCartIsNamedInItsTitleBar() throws Exception {
        signIn(BUYER);
        ShopBookDetailActivity detail = firstBook();
        detail.mTitleBarView.getIv_right1().performClick();
        CartActivity cart = next(detail);
        assertEquals("购物车", cart.vb.mTitleBarView.getTv_title().getText().toString());
        assertTrue(cart.vb.mTitleBarView.getTv_title().isShown());
        ((android.view.ViewGroup) cart.vb.mTitleBarView).getChildAt(0).performClick();
        assertTrue(cart.isFinishing());
    }

    /** P7: 编辑, the other book's tick taken off, 删除 and its confirm: the ticked book leaves the cart, the other stays. */
    @Test
    public void removingTheTickedBookKeepsTheOther() throws Exception {
        signIn(BUYER);
        post("Order/AddCart", "{\"proId\":2,\"proType\":7,\"proCount\":1}");
        ShopBookDetailActivity detail = firstBook();
        detail.findViewById(R.id.ll_buy_add).performClick();
        idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.mTitleBarView.getIv_right1().performClick();
        CartActivity cart = next(detail);
        idleUntil(() -> cart.vb.recyclerView.getChildCount() == 2);
        com.th.kjjl.databinding.ItemGoodsCarBinding.bind(rowWith(cart.vb.recyclerView, "经济法基础（2025版教材）")).ivSelect.performClick();
        idleUntil(() -> "¥58.0".equals(cart.vb.tvPrice.getText().toString()));
        cart.vb.mTitleBarView.getTv_right().performClick();
        cart.vb.tvSubmit.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idleUntil(() -> cart.vb.recyclerView.getChildCount() == 1);
        assertEquals("经济法基础（2025版教材）", com.th.kjjl.databinding.ItemGoodsCarBinding.bind(cart.vb.recyclerView.getChildAt(0)).tvTitle.getText().toString());
        // the cart is back at checkout: 编辑 over the total and 去结算
        assertEquals("去结算", cart.vb.tvSubmit.getText().toString());
    }

    /** P6: at checkout, the address tapped in the address list takes the default's place. */
    @Test
    public void theCheckoutTakesTheAddressPicked() throws Exception {
        signIn(BUYER);
        post("Account/AddAddress", "{\"name\":\"林晓\",\"phone\":\"13800000001\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"district\":\"东城区\",\"address\":\"长安街1号\",\"isDefault\":false}");
        OrderSettleActivity settle = settleFromCart();
        settle.vb.llAddressInfo.performClick();
        AddressListActivity list = next(settle);
        rowWith(list.vb.recyclerView, "长安街1号").performClick();
        idleUntil(list::isFinishing);
        assertEquals("北京市北京市东城区长安街1号", settle.vb.tvAddress.getText().toString());
    }

    /**
     * A book added to the cart, the title bar's cart icon (its rows typed 图书), 去结算 with the other
     * textbook already in the cart (two of it): the settle screen with its settlement and the default address.
     */
    private OrderSettleActivity settleFromCart() throws Exception {
        post("Order/AddCart", "{\"proId\":2,\"proType\":7,\"proCount\":2}");
        ShopBookDetailActivity detail = firstBook();
        detail.findViewById(R.id.ll_buy_add).performClick();
        idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        View cartIcon = detail.mTitleBarView.getIv_right1();
        assertTrue(cartIcon.isShown() && cartIcon.getWidth() > 0);
        cartIcon.performClick();
        CartActivity cart = next(detail);
        idleUntil(() -> cart.vb.recyclerView.getChildCount() == 2);
        // a row names its goods' type under the title
        assertEquals("图书", com.th.kjjl.databinding.ItemGoodsCarBinding.bind(cart.vb.recyclerView.getChildAt(0)).tvSubTitle.getText().toString());
        cart.vb.tvSubmit.performClick();
        OrderSettleActivity settle = next(cart);
        idleUntil(() -> settle.settlementBean != null && settle.addressBean != null);
        return settle;
    }

    /** The settle screen's coupon dialog row titled so. */
    private com.th.kjjl.databinding.ItemCourseCouponBinding couponRow(OrderSettleActivity settle, String name) {
        return com.th.kjjl.databinding.ItemCourseCouponBinding.bind(rowWith(settle.couponDialog.getWindow().getDecorView(), name));
    }

    /** The list row (once shown) that holds the text. */
    private static View rowWith(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        idleUntil(() -> {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** P11: the book detail's share icon opens the share sheet. */
    @Test
    public void theBooksShareIconOpensTheShareSheet() {
        ShopBookDetailActivity detail = firstBook();
        View shareIcon = detail.mTitleBarView.getIv_right2();
        assertTrue(shareIcon.isShown() && shareIcon.getWidth() > 0);
        shareIcon.performClick();
        assertTrue(detail.shareDialog.isShowing());
    }

    /** P7: the book page's 收藏 lights on the first tap and goes out on the second, as the server keeps the book. */
    @Test
    public void theBooksCollectLightsAndGoesOut() throws Exception {
        signIn(BUYER);
        ShopBookDetailActivity detail = firstBook();
        android.widget.ImageView star = detail.bottomBuyView.findViewById(R.id.iv_view_collect);
        detail.bottomBuyView.findViewById(R.id.ll_collect).performClick();
        idleUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.icon_buy_collected);
        assertTrue(post("Book/Get", "{\"bookId\":1}").getBooleanValue("isCollect"));
        Thread.sleep(2100);
        detail.bottomBuyView.findViewById(R.id.ll_collect).performClick();
        idleUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.icon_buy_collect);
        assertFalse(post("Book/Get", "{\"bookId\":1}").getBooleanValue("isCollect"));
    }

    /** The harness' 商城 button, then the first book of the books page's first category. */
    private ShopBookDetailActivity firstBook() {
        MainActivity harness = open(MainActivity.class, null);
        harness.vb.btnShop.performClick();
        ShopActivity shop = next(harness);
        ShopBookChildFragment[] books = new ShopBookChildFragment[1];
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShopBookFragment) {
                    books[0] = firstCategory((ShopBookFragment) f);
                }
            }
            return books[0] != null && books[0].vb.recyclerView.getChildCount() > 0;
        });
        ItemShopBookBinding.bind(books[0].vb.recyclerView.getChildAt(0)).llContent.performClick();
        ShopBookDetailActivity detail = next(shop);
        idleUntil(() -> detail.bookBean != null);
        return detail;
    }

    private static ShopBookChildFragment firstCategory(ShopBookFragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopBookChildFragment) {
                return (ShopBookChildFragment) f;
            }
        }
        return null;
    }
}
