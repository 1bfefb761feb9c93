package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.ui.shop.fragment.ShopBookChildFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralFragment;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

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
