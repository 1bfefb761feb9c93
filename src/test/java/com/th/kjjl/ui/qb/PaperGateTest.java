/*
 * Opens the mock-paper list and a paper's overview screen, then reads the intents those screens
 * start through Robolectric's shadow activity. Which paper a user may take comes from the server's
 * purchase check for the signed-in user, so the buyer and the newcomer get opposite answers for
 * their papers. Tests that need it first prepare server state with Examination/StartExam posts,
 * then open the screen and act only once the list or the purchase answer has loaded.
 */
package com.th.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.quaberio.kjjl.ui.qb.QBMockActivity;
import com.th.kjjl.ModuleScreenTest;
import com.zx.zxjy.activity.ActivityCourse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Mock and past papers (模拟试题 / 历年真题) and their overview, where the purchase check
 * (Examination/CheckIsBuyed) decides: a bought paper opens, one not bought is refused.
 */
public class PaperGateTest extends ModuleScreenTest {

    /**
     * Extras for the overview screen: the bank id as an int under PARAM_ID, the paper's exam id
     * string such as "M1001-1" under PARAM_ID2, and its title.
     */
    private static Bundle paper(int subjectId, String examId, String title) {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", subjectId);
        extras.putString("PARAM_ID2", examId);
        extras.putString("PARAM_TITLE", title);
        return extras;
    }

    @Test
    public void mockPapersOfTheBankAreListed() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        // The same bank and type extras the next test uses to open this list.
        extras.putInt("PARAM_CONTENT", 1001);
        extras.putInt("PARAM_TYPE", 1);
        QBMockActivity screen = open(QBMockActivity.class, extras);
        // Needs both an adapter and a bound row, since rows appear only after the papers arrive.
        idleUntil(() -> screen.vb.recyclerView.getAdapter() != null && screen.vb.recyclerView.getChildCount() > 0);
        // the paper's row is shown where it can be tapped, and opens the paper's overview
        android.view.View row = screen.vb.recyclerView.getChildAt(0).findViewById(com.th.kjjl.R.id.fl_content);
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so each started screen
        // can be read once.
        Intent overview = shadowOf(screen).getNextStartedActivity();
        assertEquals(QBExamModeActivity.class.getName(), overview.getComponent().getClassName());
        // under the listed bank, as its asks and report go
        assertEquals(1001, overview.getIntExtra("PARAM_ID", 0));
    }

    @Test
    public void aPaperDoneTwiceByOneUserShowsOnePersonDone() throws Exception {
        signIn(BUYER);
        // Two restarted sessions of one paper by the same user; the count shown below counts
        // people, so it stays 1, not 2.
        post("Examination/StartExam", "{\"examId\":\"M1001-1\",\"restart\":true}");
        post("Examination/StartExam", "{\"examId\":\"M1001-1\",\"restart\":true}");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        extras.putInt("PARAM_TYPE", 1);
        QBMockActivity screen = open(QBMockActivity.class, extras);
        idleUntil(() -> screen.vb.recyclerView.getAdapter() != null && screen.vb.recyclerView.getChildCount() > 0);
        android.view.View row = null;
        // Finds the row by its title, so the check does not depend on row order; if no title
        // matches, row stays null and the assert below throws NullPointerException.
        for (int i = 0; i < screen.vb.recyclerView.getChildCount(); i++) {
            android.view.View r = screen.vb.recyclerView.getChildAt(i);
            if ("初级会计实务·模拟试卷（一）".contentEquals(((android.widget.TextView) r.findViewById(com.th.kjjl.R.id.tv_title)).getText())) {
                row = r;
            }
        }
        // one person has done it, however often: the row reads 1人做过
        assertEquals("1", ((android.widget.TextView) row.findViewById(com.th.kjjl.R.id.tv_people_do_counts)).getText().toString());
    }

    @Test
    public void aBoughtPaperOpensTheExam() throws Exception {
        signIn(BUYER);
        QBExamModeActivity screen = open(QBExamModeActivity.class, paper(1001, "M1001-1", "初级会计实务·模拟试卷（一）"));
        // Buttons are pressed only after the purchase answer has set paperBuyedBean.
        idleUntil(() -> screen.paperBuyedBean != null);
        screen.vb.btnExam.performClick();
        Intent exam = shadowOf(screen).getNextStartedActivity();
        assertEquals(QBExamKsActivity.class.getName(), exam.getComponent().getClassName());
        // The exam screen receives the same exam id the overview was opened with.
        assertEquals("M1001-1", exam.getStringExtra("PARAM_ID2"));
    }

    @Test
    public void aPaperNotBoughtIsRefused() throws Exception {
        signIn(NEWCOMER);
        QBExamModeActivity screen = open(QBExamModeActivity.class, paper(1003, "M1003-1", "中级会计实务·模拟试卷（一）"));
        idleUntil(() -> screen.paperBuyedBean != null);
        screen.vb.btnExam.performClick();
        // Both entry buttons are pressed; the toast checked below is the latest one shown.
        screen.vb.btnLx.performClick();
        // refused with its word, and the course list opened to buy from (the code's /app/activityCourse)
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        // The course list starts after the refusal; peek waits without taking the intent, then
        // getNextStartedActivity takes it for the check.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ActivityCourse.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!screen.isFinishing());
    }
}
