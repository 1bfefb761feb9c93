package com.th.kjjl.ui.qb.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.qb.estimate.fragment.EstimateMineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import downloadui.SpUtils;

/**
 * The real-exam estimate (真题估分) as the question-bank grid opens it (for a signed-in user): its
 * two tabs, and a paper started from its list, marked question by question and handed in for its
 * report.
 */
public class EstimateTest extends ModuleScreenTest {

    /** The estimate list of the buyer's subject (11) and bank (1001), as the question-bank grid opens it. */
    private EstimateActivity estimateList() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", "11");
        extras.putString("PARAM_ID2", "1001");
        return open(EstimateActivity.class, extras);
    }

    @Test
    public void aPaperStartedFromTheListIsScoredAndHandedInForItsReport() throws Exception {
        EstimateActivity list = estimateList();
        assertEquals(2, list.vb.tabLayout.getTabCount());
        assertEquals("开始估分", list.vb.tabLayout.getTabAt(0).getText().toString());
        RecyclerView papers = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        idleUntil(() -> papers.getChildCount() > 0);
        TextView start = papers.getChildAt(0).findViewById(R.id.tv_estimate);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("开始估分", start.getText().toString());
        start.performClick();

        Intent exam = shadowOf(list).getNextStartedActivity();
        EstimateExamActivity screen = open(EstimateExamActivity.class, exam.getExtras());
        idleUntil(() -> screen.examDetailBean != null);
        double first = screen.examDetailBean.getItems().get(0).getScore();

        // the question pager and the marking buttons are on the screen
        idleUntil(() -> screen.vb.viewPager.getHeight() > 0);
        assertTrue(screen.vb.tvAnswerRight.isShown() && screen.vb.tvAnswerRight.getHeight() > 0);
        screen.vb.tvAnswerRight.performClick();
        assertEquals(first, Double.parseDouble(screen.vb.tvScore.getText().toString()), 0.001);

        // handed in as the user does: 交卷, then the prompt's button (its words the code's "", its row the 48 dp of a touch target)
        screen.vb.llSubmitPaper.performClick();
        View handIn = ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos);
        idleUntil(handIn::isShown);
        assertTrue(handIn.getHeight() >= 48 * handIn.getResources().getDisplayMetrics().density);
        handIn.performClick();
        idleUntil(screen::isFinishing);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(EstimateReportActivity.class.getName(), report.getComponent().getClassName());
    }

    /** E15: 漏选 opens the picker of how many of the options were right, each choice readable and tall enough to tap. */
    @Test
    public void missedOptionsArePickedByHowManyWereRight() throws Exception {
        EstimateActivity list = estimateList();
        RecyclerView papers = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        idleUntil(() -> papers.getChildCount() > 0);
        papers.getChildAt(0).findViewById(R.id.tv_estimate).performClick();
        EstimateExamActivity screen = open(EstimateExamActivity.class, shadowOf(list).getNextStartedActivity().getExtras());
        idleUntil(() -> screen.examDetailBean != null && screen.vb.viewPager.getHeight() > 0);
        // the two single choices marked right (a tap a second), the third question is a multiple choice
        for (int q = 1; q <= 2; q++) {
            screen.vb.tvAnswerRight.performClick();
            int next = q;
            idleUntil(() -> screen.vb.viewPager.getCurrentItem() == next);
            // the throttle's gate reopens on RxJava's real-time computation thread, late on a busy machine
            Thread.sleep(2000);
        }
        assertTrue(screen.vb.tvAnswerLess.isShown());
        screen.vb.tvAnswerLess.performClick();
        TextView one = ShadowDialog.getLatestDialog().findViewById(R.id.tv_1);
        TextView four = ShadowDialog.getLatestDialog().findViewById(R.id.tv_4);
        idleUntil(four::isShown);
        assertEquals("选对1个", one.getText().toString());
        assertEquals("选对4个", four.getText().toString());
        assertTrue(four.getHeight() >= 40 * four.getResources().getDisplayMetrics().density);
        // one of its three right options picked: half a point, and on to the next question
        one.performClick();
        idleUntil(() -> screen.vb.viewPager.getCurrentItem() == 3);
        assertEquals(0.5, screen.examDetailBean.getItems().get(2).getJudgmentScore(), 0.001);
    }

    /** E15: 我的成绩 lists the chosen subject's estimates only: one of 初级会计实务 is listed under 初级会计职称, not under 中级会计职称. */
    @Test
    public void myScoresListOnlyTheChosenSubjectsEstimates() throws Exception {
        signIn(BUYER);
        String log = post("Estimate/Start", "{\"examId\":\"E1001-1\"}").getString("anwserLogId");
        post("Estimate/Submit", "{\"logId\":\"" + log + "\",\"isComplete\":true,\"items\":[{\"anwserStatus\":1,\"questionId\":1,\"score\":2}]}");
        for (String[] subject : new String[][] {{"11", "1001", "1"}, {"12", "1003", "0"}}) {
            // the subject picked on the exam tab, and its first bank's grid entry
            SpUtils.put(context(), "sp_key_subject_id", subject[0]);
            Bundle extras = new Bundle();
            extras.putString("PARAM_ID", subject[0]);
            extras.putString("PARAM_ID2", subject[1]);
            EstimateActivity screen = open(EstimateActivity.class, extras);
            screen.vb.tabLayout.getTabAt(1).select();
            EstimateMineFragment mine = (EstimateMineFragment) screen.getSupportFragmentManager().getFragments().get(1);
            idleUntil(() -> mine.vb != null && (mine.vb.mNoDataView.isShown() || mine.vb.mRecyclerView.getChildCount() > 0));
            assertEquals(subject[0], Integer.parseInt(subject[2]), mine.vb.mRecyclerView.getChildCount());
        }
    }
}
