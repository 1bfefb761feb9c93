/*
 * Exercises question-bank screens against server state the tests set up by posting
 * Examination/StartExam and Examination/SubmitAnwser, then opening the screen with matching extras
 * and waiting for its loaded views. The knowledge-practice tests share knowledgePoints, which
 * opens bank 1001 and waits for the one listed point, and answer, which opens a session and
 * answers question 1. The calendar test listens on the default EventBus through a DayListener
 * registered only for that test. The counts asserted throughout assume the seeded data: paper
 * P1001-12 has three questions and bank 1001 lists one knowledge point.
 */
package com.th.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.qb.v2.QBKnowledgeActivity;
import com.th.kjjl.ui.qb.v2.QBKnowledgeDetailActivity;
import com.th.kjjl.ui.qb.v2.fragment.QBKnowledgeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Question-bank screens opened from the practice screens: the answer card of a session, the
 * knowledge point's explanation and the day picker of the daily practice.
 */
public class QuestionBankScreensTest extends ModuleScreenTest {

    @Test
    public void answerCardCountsTheSessionsAnswers() throws Exception {
        signIn(BUYER);
        // restart gives a fresh session, so only the one answer below counts: with three questions
        // that is 2 not done, 0 wrong and 1 right.
        JSONObject session = post("Examination/StartExam", "{\"examId\":\"P1001-12\",\"restart\":true}");
        post("Examination/SubmitAnwser", "{\"anwserLogId\":\"" + session.getString("anwserLogId")
                + "\",\"questionId\":3,\"userAnwser\":\"ACD\",\"elapsedInSecond\":0}");
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", "P1001-12");
        extras.putInt("PARAM_TYPE", 1);
        QBCardActivity screen = open(QBCardActivity.class, extras);
        // The labels are filled after loading; the test waits for the prefix, then checks the
        // exact figures.
        idleUntil(() -> screen.vb.tvNoAnswerCounts.getText().toString().startsWith("未做"));
        assertEquals("未做 2", screen.vb.tvNoAnswerCounts.getText().toString());
        assertEquals("错误 0", screen.vb.tvAnswerCounts.getText().toString());
        assertEquals("正确 1", screen.vb.tvAnswerRightCounts.getText().toString());
        // the sections' cells are shown, in rows the screen's width
        idleUntil(() -> screen.vb.llContent.getChildCount() > 0 && screen.vb.llContent.getChildAt(0).getHeight() > 0);
        RecyclerView cells = screen.vb.llContent.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(cells.isShown() && cells.getChildAt(0).getHeight() > 0);
        // The first section spans the full window width, compared with the decor view's width.
        assertEquals(screen.getWindow().getDecorView().getWidth(), screen.vb.llContent.getChildAt(0).getWidth());
    }

    @Test
    public void aPapersAnswersShowNoEmptyTimer() throws Exception {
        signIn(BUYER);
        // A fresh session of M1001-1, so the report has something to show answers for.
        post("Examination/StartExam", "{\"examId\":\"M1001-1\",\"restart\":true}");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1001);
        extras.putString("PARAM_CONTENT", "M1001-1");
        QBAssessActivity report = open(QBAssessActivity.class, extras);
        report.vb.tvSeeAnswer.performClick();
        com.quaberio.kjjl.ui.qb.QBExamResultActivity answers = next(report);
        // listFragments is set once the answers have loaded; the visibility checks are only made
        // after that.
        idleUntil(() -> answers.listFragments != null);
        // a handed-in paper's answers run no clock: its bar holds no bare ":"
        assertFalse(answers.vb.mExamCountDownView.isShown());
        // nor the title bar's right icon, whose tap does nothing here
        assertFalse(answers.vb.ivRight.isShown());
    }

    @Test
    public void knowledgePointShowsItsExplanation() {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1);
        extras.putString("PARAM_TITLE", "会计要素");
        QBKnowledgeDetailActivity screen = open(QBKnowledgeDetailActivity.class, extras);
        View shorthand = screen.vb.examKnowledgeView.findViewById(R.id.llSuJiAnalysis);
        // The shorthand part lies inside the knowledge view and turns visible once the explanation
        // has arrived.
        idleUntil(() -> shorthand.getVisibility() == View.VISIBLE);
        assertEquals("会计要素", screen.vb.mTitleBarView.getTv_title().getText().toString());
    }

    /** E11: 考点练习's 已掌握 filter lists no point while nothing is answered (会计要素 stays under 未学习). */
    @Test
    public void theMasteredFilterListsNoPointNotAnswered() throws Exception {
        signIn(BUYER);
        QBKnowledgeFragment all = knowledgePoints();
        all.vb.mTextLayout2.performClick();
        // The empty page shown means the filter matched no point; the list is hidden in its place.
        idleUntil(() -> all.vb.mNoDataView.isShown());
        assertFalse(all.vb.recyclerView.isShown());
    }

    /** E11: a 会计要素 question missed in 章节练习 (第一章 第一节) leaves 考点练习's 未掌握 at 0, as its filter lists no point. */
    @Test
    public void aPointsCountsAgreeWithItsFilters() throws Exception {
        signIn(BUYER);
        // The missed answer, so the count read below is 0.
        answer("P1001-11", "A");
        QBKnowledgeFragment all = knowledgePoints();
        all.vb.mTextLayout3.performClick();
        idleUntil(() -> all.vb.mNoDataView.isShown());
        // Each filter tab's first child holds its count.
        assertEquals("0", ((android.widget.TextView) all.vb.mTextLayout3.getChildAt(0)).getText().toString());
        // answered right in the point's own paper (高频考点·会计要素): 1 已掌握, and its filter lists 会计要素
        answer("H1001-1", "B");
        all.vb.mTextLayout2.performClick();
        // After the right answer, the same filter now lists exactly one row.
        idleUntil(() -> all.vb.recyclerView.isShown() && all.vb.recyclerView.getChildCount() == 1);
        assertEquals("1", ((android.widget.TextView) all.vb.mTextLayout2.getChildAt(0)).getText().toString());
        // The first tab counts every point, here 1, the single point of bank 1001.
        assertEquals("1", ((android.widget.TextView) all.vb.mTextLayout1.getChildAt(0)).getText().toString());
    }

    /** Bank 1001's 考点练习, its 全部考点 tab once its point is listed. */
    private QBKnowledgeFragment knowledgePoints() {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        QBKnowledgeActivity screen = open(QBKnowledgeActivity.class, extras);
        // The fragments attach after launch, so the first one is read only once the list is not
        // empty.
        idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        QBKnowledgeFragment all = (QBKnowledgeFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Returns only after the point's row is bound, so filter taps start from a loaded list.
        idleUntil(() -> all.vb.recyclerView.getChildCount() == 1);
        return all;
    }

    /** Question 1 (会计要素) answered in a session of the paper. */
    private void answer(String examId, String userAnswer) throws Exception {
        // No restart flag here; the session's anwserLogId ties the answer below to it.
        JSONObject session = post("Examination/StartExam", "{\"examId\":\"" + examId + "\"}");
        post("Examination/SubmitAnwser", "{\"anwserLogId\":\"" + session.getString("anwserLogId")
                + "\",\"questionId\":1,\"userAnwser\":\"" + userAnswer + "\"}");
    }

    @Test
    public void aPickedDayIsPostedAndALaterDayRefused() {
        // Registered before the screen opens; the finally block unregisters it even when an
        // assertion fails, so later tests' events never reach it.
        DayListener listener = new DayListener();
        List<Calendar> picked = listener.picked;
        EventBus.getDefault().register(listener);
        try {
            QBCalendarActivity screen = open(QBCalendarActivity.class, null);
            // January 1 of the next year is after today on any date, so the screen must refuse it.
            Calendar later = day(screen.vb.calendarView.getCurYear() + 1, 1, 1);
            // Called directly with true as the second argument, as for a tapped day, without a
            // layout.
            screen.onCalendarSelect(later, true);
            assertFalse(screen.isFinishing());
            assertTrue(picked.isEmpty());

            // Today is built from the calendar view's own current date, so the test holds on any
            // run day.
            Calendar today = day(screen.vb.calendarView.getCurYear(), screen.vb.calendarView.getCurMonth(),
                    screen.vb.calendarView.getCurDay());
            screen.onCalendarSelect(today, true);
            assertTrue(screen.isFinishing());
            assertEquals(1, picked.size());
            // Only the day of month is compared; the year and month came from the same view.
            assertEquals(today.getDay(), picked.get(0).getDay());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * Keeps only calendar picks; any other EventMsg code is ignored, so unrelated posts do not
     * enter picked.
     */
    public static class DayListener {
        final List<Calendar> picked = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMsg msg) {
            if (msg.code == MsgCode.EXAM_SELECT_CALENDAR) {
                picked.add((Calendar) msg.obj);
            }
        }
    }

    /**
     * Sets only year, month and day, with month given as getCurMonth returns it.
     */
    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
