package com.th.kjjl.ui.qb.estimate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * The real-exam estimate (真题估分) as the question-bank grid opens it (for a signed-in user): its
 * two tabs, and a paper marked question by question and handed in for its report.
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

    @Test
    public void aMarkedPaperIsScoredAndHandedInForItsReport() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1001);
        extras.putString("PARAM_ID2", "E1001-1");
        extras.putBoolean("PARAM_BOOLEAN", true);
        EstimateExamActivity screen = open(EstimateExamActivity.class, extras);
        idleUntil(() -> screen.examDetailBean != null);
        double first = screen.examDetailBean.getItems().get(0).getScore();

        screen.vb.tvAnswerRight.performClick();
        assertEquals(first, Double.parseDouble(screen.vb.tvScore.getText().toString()), 0.001);

        screen.submit();
        idleUntil(screen::isFinishing);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(EstimateReportActivity.class.getName(), report.getComponent().getClassName());
    }
}
