package com.th.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.widget.BuyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The special paper sets (阅后即焚, E16), as the question-bank grid opens them (paper type 20): the
 * sets are listed, a set's papers are listed, and one whose combo the user has not bought asks to
 * buy it instead of opening the exam.
 */
public class SecretPapersTest extends ModuleScreenTest {

    /** The bank's 考前密押卷 entry (paper type 20), as the grid opens it: its sets, then the first set's papers. */
    private SecretExamPagersAcivity firstSetOf(String bank) {
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", bank);
        extras.putString("PARAM_TITLE", "阅后即焚");
        extras.putString("PARAM_ID2", "20");
        SecretExamCategoryAcivity sets = open(SecretExamCategoryAcivity.class, extras);
        idleUntil(() -> sets.mAdapter.getData().size() > 0);
        assertEquals(1, sets.mAdapter.getData().size());
        sets.vb.recyclerView.getLayoutManager().findViewByPosition(0).performClick();

        Intent papers = shadowOf(sets).getNextStartedActivity();
        return open(SecretExamPagersAcivity.class, papers.getExtras());
    }

    @Test
    public void aPaperOfAComboNotBoughtAsksToBuy() throws Exception {
        signIn(BUYER);
        SecretExamPagersAcivity screen = firstSetOf("1001");
        idleUntil(() -> screen.mAdapter.getData().size() > 0);
        assertEquals(1, screen.mAdapter.getData().size());

        screen.vb.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** E16: 经济法基础's set lists none of 初级会计实务's papers. */
    @Test
    public void aSetListsOnlyTheBanksOwnPapers() throws Exception {
        signIn(BUYER);
        SecretExamPagersAcivity screen = firstSetOf("1002");
        // a pull: its answer ends the refresh
        screen.vb.refreshLayout.autoRefresh();
        // the posted refresh starts (its answer may end it within the same run of the looper)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        idleUntil(() -> screen.vb.refreshLayout.getState() == RefreshState.None);
        assertEquals(0, screen.mAdapter.getData().size());
    }

    /** E16: a finger's pull-up past the footer on a redeemed set's papers asks page 2 and lists no paper twice (they all came on page 1). */
    @Test
    public void aPullUpListsNoPaperTwice() throws Exception {
        signIn(NEWCOMER);
        post("Exchange/Redeem", "{\"code\":\"KJ2025-DDDD-0001\"}");
        SecretExamPagersAcivity screen = firstSetOf("1001");
        idleUntil(() -> screen.mAdapter.getData().size() > 0);
        pullUp(screen, screen.vb.recyclerView);
        assertEquals(2, screen.pageNo);
        idleUntil(() -> screen.vb.refreshLayout.getState() == RefreshState.None);
        assertEquals(1, screen.mAdapter.getData().size());
    }

    /** E16: with the combo redeemed, its paper's 考试模式 opens the exam (the purchase check reads the combo, not the bank), under the set's bank. */
    @Test
    public void aPaperOfABoughtComboOpensItsExam() throws Exception {
        signIn(NEWCOMER);
        post("Exchange/Redeem", "{\"code\":\"KJ2025-DDDD-0001\"}");
        SecretExamPagersAcivity papers = firstSetOf("1001");
        idleUntil(() -> papers.mAdapter.getData().size() > 0);
        papers.vb.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        QBExamModeActivity paper = next(papers);
        idleUntil(() -> paper.paperBuyedBean != null);
        paper.vb.btnExam.performClick();
        Intent exam = shadowOf(paper).getNextStartedActivity();
        assertEquals(QBExamKsActivity.class.getName(), exam == null ? null : exam.getComponent().getClassName());
        // under the set's bank, as its asks and report go
        assertEquals(1001, exam.getIntExtra("PARAM_ID", 0));
        // and the exam starts: its questions are shown
        com.th.kjjl.ui.qb.v2.QBNewExamKsActivity shown = next(open(QBExamKsActivity.class, exam.getExtras()));
        idleUntil(() -> shown.findViewById(R.id.ll_options) != null);
    }
}
