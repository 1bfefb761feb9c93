package com.th.kjjl.ui.qb.estimate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * The real-exam estimate (真题估分) as the question-bank grid opens it (for a signed-in user).
 */
public class EstimateTest extends ModuleScreenTest {

    @Test
    public void estimateOpensOnItsTwoTabs() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", "11");
        extras.putString("PARAM_ID2", "15");
        EstimateActivity screen = open(EstimateActivity.class, extras);
        assertEquals(2, screen.vb.tabLayout.getTabCount());
        assertEquals("开始估分", screen.vb.tabLayout.getTabAt(0).getText().toString());
    }
}
