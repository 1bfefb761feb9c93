package com.th.kjjl.ui.main.mine.combods.ds;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

import java.util.Arrays;

/**
 * A "DS" combo's study page (C7), opened with the combo's id (PARAM_ID) as the combo page opens it:
 * a combo not sold per subject has one page for all of it, and the buy bar shows for a user who has
 * not bought it.
 */
public class ComboDsDetailActivityTest extends ModuleScreenTest {

    @Test
    public void aComboNotSoldPerSubjectHasOnePage() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 2);
        ComboDsDetailActivity screen = open(ComboDsDetailActivity.class, extras);
        idleUntil(() -> screen.vb.viewPager.getAdapter() != null);

        assertEquals("2025中级会计职称·精品班", screen.vb.tvName.getText().toString());
        assertEquals(Arrays.asList("全部"), screen.listTitle);
        assertEquals(View.GONE, screen.vb.magicIndicator.getVisibility());
        assertEquals(View.VISIBLE, screen.vb.llBottomBuy.getVisibility());
        // the page's courses take the height above the buy bar, whose word is inside its control
        idleUntil(() -> screen.vb.viewPager.getHeight() > 0);
        assertEquals(screen.vb.llBuy, screen.vb.tvBuy.getParent());
    }
}
