package com.th.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.widget.BuyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The special paper sets (阅后即焚, E16), as the question-bank grid opens them (paper type 20): the
 * sets are listed, a set's papers are listed, and one whose combo the user has not bought asks to
 * buy it instead of opening the exam.
 */
public class SecretPapersTest extends ModuleScreenTest {

    @Test
    public void aPaperOfAComboNotBoughtAsksToBuy() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", "1001");
        extras.putString("PARAM_TITLE", "阅后即焚");
        extras.putString("PARAM_ID2", "20");
        SecretExamCategoryAcivity sets = open(SecretExamCategoryAcivity.class, extras);
        idleUntil(() -> sets.mAdapter.getData().size() > 0);
        assertEquals(1, sets.mAdapter.getData().size());
        sets.vb.recyclerView.getLayoutManager().findViewByPosition(0).performClick();

        Intent papers = shadowOf(sets).getNextStartedActivity();
        SecretExamPagersAcivity screen = open(SecretExamPagersAcivity.class, papers.getExtras());
        idleUntil(() -> screen.mAdapter.getData().size() > 0);
        assertEquals(1, screen.mAdapter.getData().size());

        screen.vb.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
