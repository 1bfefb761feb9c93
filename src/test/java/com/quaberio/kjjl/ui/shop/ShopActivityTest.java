package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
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
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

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

    private static ShopBookChildFragment firstCategory(ShopBookFragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopBookChildFragment) {
                return (ShopBookChildFragment) f;
            }
        }
        return null;
    }
}
