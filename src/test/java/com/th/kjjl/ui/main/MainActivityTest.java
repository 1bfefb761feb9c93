package com.th.kjjl.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quaberio.kjjl.ui.qa.QAActivity;
import com.quaberio.kjjl.ui.qb.QBActivity;
import com.quaberio.kjjl.ui.shop.ShopActivity;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/** The module's own start screen: its three buttons open the Q&A, the question bank and the shop. */
public class MainActivityTest extends ModuleScreenTest {

    @Test
    public void eachButtonOpensItsSection() {
        MainActivity screen = open(MainActivity.class, null);
        assertTrue(screen.vb.btnQa.isShown());

        screen.vb.btnQa.performClick();
        assertEquals(QAActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.vb.btnQb.performClick();
        assertEquals(QBActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.vb.btnShop.performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
