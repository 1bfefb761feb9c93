package com.quaberio.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.qb.QBErrorBookActivity;
import com.th.kjjl.ui.qb.v2.QBNewReportActivity;

import org.junit.Test;

/**
 * The lists the question-bank grid opens for a bank: today's daily practice (每日一练), the
 * practice records (做题记录), the error book (错题反攻), the favourites (我的收藏), the error-prone
 * questions (易错易混) and a handed-in paper's report.
 */
public class PracticeListsTest extends ModuleScreenTest {

    private static Bundle bank(int subjectId) {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", subjectId);
        return extras;
    }

    /** A session of the paper with these answers, as the practice screen records them. */
    private String answer(String examId, int questionId, String userAnswer) throws Exception {
        JSONObject session = post("Examination/StartExam", "{\"examId\":\"" + examId + "\"}");
        String log = session.getString("anwserLogId");
        post("Examination/SubmitAnwser", "{\"anwserLogId\":\"" + log + "\",\"questionId\":" + questionId
                + ",\"userAnwser\":\"" + userAnswer + "\"}");
        return log;
    }

    @Test
    public void todaysDailyPracticeIsListed() throws Exception {
        signIn(BUYER);
        QBDayLxActivity screen = open(QBDayLxActivity.class, bank(1001));
        // listed as a row shown under the calendar
        idleUntil(() -> screen.vb.recyclerView.getChildCount() == 1 && screen.vb.recyclerView.getChildAt(0).getHeight() > 0);
    }

    /** E6: today's practice, tapped, opens its paper under the bank it was listed for (not bank 0). */
    @Test
    public void aDailyPracticeOpensUnderItsBank() throws Exception {
        signIn(BUYER);
        QBDayLxActivity screen = open(QBDayLxActivity.class, bank(1001));
        idleUntil(() -> screen.vb.recyclerView.getChildCount() == 1);
        screen.vb.recyclerView.getChildAt(0).performClick();
        android.app.Activity paper = next(screen);
        assertEquals(1001, paper.getIntent().getIntExtra("PARAM_ID", 0));
    }

    /** E6: a day picked on the calendar lists that day's practice (the seed has one for yesterday). */
    @Test
    public void aPickedDayListsThatDaysPractice() throws Exception {
        signIn(BUYER);
        QBDayLxActivity screen = open(QBDayLxActivity.class, bank(1001));
        idleUntil(() -> screen.listBean.size() == 1);
        java.util.Calendar day = java.util.Calendar.getInstance();
        // a day a month back with today's day number lists that day's practice (none), not today's
        day.add(java.util.Calendar.MONTH, -1);
        screen.vb.calendarView.scrollToCalendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                day.get(java.util.Calendar.DAY_OF_MONTH));
        idleUntil(() -> screen.vb.mNoDataView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, screen.listBean.size());
        day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        screen.vb.calendarView.scrollToCalendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                day.get(java.util.Calendar.DAY_OF_MONTH));
        idleUntil(() -> screen.listBean.size() == 1 && "D1001-1".equals(screen.listBean.get(0).getId()));
        // E6: then a day without practice (the seed has none three days back) lists no row under 暂无数据
        day.add(java.util.Calendar.DAY_OF_MONTH, -2);
        screen.vb.calendarView.scrollToCalendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                day.get(java.util.Calendar.DAY_OF_MONTH));
        idleUntil(() -> screen.vb.mNoDataView.getVisibility() == android.view.View.VISIBLE);
        idleUntil(() -> screen.vb.recyclerView.getChildCount() == 0);
    }

    /** The buyer's 做题记录 of bank 1001 (a String there) once the paper is answered, its row laid out. */
    private QBRecord2Activity recordsAfter(String examId) throws Exception {
        signIn(BUYER);
        answer(examId, 1, "B");
        Bundle extras = new Bundle();
        extras.putString("PARAM_CONTENT", "1001");
        QBRecord2Activity screen = open(QBRecord2Activity.class, extras);
        idleUntil(() -> screen.vb.recyclerView.getChildCount() == 1 && screen.vb.recyclerView.getChildAt(0).getHeight() > 0);
        return screen;
    }

    @Test
    public void practiceRecordsListTheAttempts() throws Exception {
        recordsAfter("P1001-11");
    }

    /** E10: the record of a 考点练习 paper (高频考点·会计要素) opens that practice again when tapped. */
    @Test
    public void aKnowledgePointsRecordOpensItsPractice() throws Exception {
        QBRecord2Activity screen = recordsAfter("H1001-1");
        screen.vb.recyclerView.getChildAt(0).performClick();
        android.content.Intent practice = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.th.kjjl.ui.qb.QBExamLxActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("H1001-1", practice.getStringExtra("PARAM_ID2"));
    }

    @Test
    public void aWrongAnswerLandsInTheErrorBook() throws Exception {
        signIn(BUYER);
        answer("P1001-11", 1, "A");
        QBErrorBookActivity screen = open(QBErrorBookActivity.class, bank(1001));
        com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment chapters =
                (com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment) screen.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> chapters.listBean != null && !chapters.listBean.isEmpty());
        assertEquals(1, chapters.questionCount);
        idleUntil(() -> chapters.vb.recyclerView.getChildCount() > 0 && chapters.vb.recyclerView.getChildAt(0).getHeight() > 0);
        // missed in chapter practice, it is not booked under the mock paper that holds it too
        com.th.kjjl.ui.qb.fragment.QBMockFragment mocks =
                (com.th.kjjl.ui.qb.fragment.QBMockFragment) screen.getSupportFragmentManager().getFragments().get(1);
        screen.vb.viewPager.setCurrentItem(1);
        idleUntil(() -> mocks.vb.mNoDataView.isShown() || mocks.vb.recyclerView.getChildCount() > 0);
        assertEquals(0, mocks.vb.recyclerView.getChildCount());
        // E7: missed in that mock paper too and handed in, a pull lists it under the paper
        post("Examination/Judgment", "\"" + answer("M1001-1", 1, "A") + "\"");
        // E7: practised twice from the tab, its row reads 1人做过: one user, not two sessions
        post("Examination/StartErrorBookExam", "{\"examId\":\"M1001-1\"}");
        post("Examination/StartErrorBookExam", "{\"examId\":\"M1001-1\"}");
        mocks.vb.refreshLayout.autoRefresh();
        idleUntil(() -> mocks.vb.recyclerView.getChildCount() > 0);
        assertEquals("1", ((android.widget.TextView) mocks.vb.recyclerView.getChildAt(0)
                .findViewById(com.th.kjjl.R.id.tv_people_do_counts)).getText().toString());
    }

    /** E7: a question missed in the 考前密押卷 paper (the grid's 阅后即焚 entry) is listed under the error book's 阅后即焚 tab, and redone under its bank; missed in an error-prone set, it is not. */
    @Test
    public void aWrongInTheSecretPaperIsListedUnderItsTab() throws Exception {
        signIn(BUYER);
        post("Examination/Judgment", "\"" + answer("S1001-1", 3, "A") + "\"");
        post("Examination/Judgment", "\"" + answer("F1001-1", 3, "A") + "\"");
        QBErrorBookActivity screen = open(QBErrorBookActivity.class, bank(1001));
        com.th.kjjl.ui.qb.fragment.QBMockFragment secret =
                (com.th.kjjl.ui.qb.fragment.QBMockFragment) screen.getSupportFragmentManager().getFragments().get(3);
        screen.vb.viewPager.setCurrentItem(3);
        idleUntil(() -> secret.vb.mNoDataView.isShown() || secret.vb.recyclerView.getChildCount() > 0);
        assertEquals(1, secret.vb.recyclerView.getChildCount());
        assertEquals("初级会计实务·考前密押卷",
                ((android.widget.TextView) secret.vb.recyclerView.getChildAt(0).findViewById(com.th.kjjl.R.id.tv_title)).getText().toString());
        // its redo goes under the bank, as its asks do
        secret.vb.recyclerView.getChildAt(0).findViewById(com.th.kjjl.R.id.fl_content).performClick();
        assertEquals(1001, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getIntExtra("PARAM_ID", 0));
    }

    @Test
    public void aFavouriteQuestionIsListedInTheFavourites() throws Exception {
        signIn(BUYER);
        post("Examination/AddFavorites", "{\"examId\":\"P1001-11\",\"questionId\":1}");
        post("Examination/AddFavorites", "{\"examId\":\"M1001-1\",\"questionId\":1}");
        QBCollectActivity screen = open(QBCollectActivity.class, bank(1001));
        com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment chapters =
                (com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment) screen.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> chapters.listBean != null && !chapters.listBean.isEmpty());
        assertEquals(1, chapters.questionCount);
        com.th.kjjl.ui.qb.fragment.QBMockFragment mocks =
                (com.th.kjjl.ui.qb.fragment.QBMockFragment) screen.getSupportFragmentManager().getFragments().get(1);
        screen.vb.viewPager.setCurrentItem(1);
        idleUntil(() -> mocks.vb.recyclerView.getChildCount() > 0);
        // E8: with those favourites taken back, a pull shows 暂无数据 and leaves no chapter or paper row to open
        post("Examination/RemoveFavoritesByExamId", "{\"examId\":\"P1001-11\",\"questionId\":1}");
        post("Examination/RemoveFavoritesByExamId", "{\"examId\":\"M1001-1\",\"questionId\":1}");
        mocks.vb.refreshLayout.autoRefresh();
        idleUntil(() -> mocks.vb.mNoDataView.getVisibility() == android.view.View.VISIBLE);
        idleUntil(() -> mocks.vb.recyclerView.getChildCount() == 0);
        // and the header counts 0 (共 0 道收藏), on each tab emptied
        assertEquals("0", screen.vb.tvCounts.getText().toString());
        screen.vb.viewPager.setCurrentItem(0);
        chapters.vb.refreshLayout.autoRefresh();
        idleUntil(() -> chapters.vb.mNoDataView.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, chapters.mAdapter.getData().size());
        assertEquals("0", screen.vb.tvCounts.getText().toString());
    }

    /** E8: a favourite is kept per paper: made in 第一节 存货 and the mock, then taken back in the mock, it stays in the chapter only. */
    @Test
    public void aFavouriteTakenBackInOnePaperStaysInTheOther() throws Exception {
        signIn(BUYER);
        post("Examination/AddFavorites", "{\"examId\":\"P1001-31\",\"questionId\":9}");
        post("Examination/AddFavorites", "{\"examId\":\"M1001-1\",\"questionId\":9}");
        post("Examination/RemoveFavoritesByExamId", "{\"examId\":\"M1001-1\",\"questionId\":9}");
        QBCollectActivity screen = open(QBCollectActivity.class, bank(1001));
        com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment chapters =
                (com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment) screen.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> chapters.listBean != null && !chapters.listBean.isEmpty());
        assertEquals("第三章 资产", chapters.listBean.get(0).getName());
        assertEquals(1, chapters.questionCount);
        com.th.kjjl.ui.qb.fragment.QBMockFragment mocks =
                (com.th.kjjl.ui.qb.fragment.QBMockFragment) screen.getSupportFragmentManager().getFragments().get(1);
        screen.vb.viewPager.setCurrentItem(1);
        idleUntil(() -> mocks.vb.mNoDataView.isShown() || mocks.vb.recyclerView.getChildCount() > 0);
        assertEquals(0, mocks.vb.recyclerView.getChildCount());
        // the mock's question 9 reads not favourited, the section's favourited
        for (String paper : new String[] {"M1001-1", "P1001-31"}) {
            for (Object item : post("Examination/StartExam", "{\"examId\":\"" + paper + "\"}").getJSONArray("items")) {
                if (((JSONObject) item).getIntValue("questionId") == 9) {
                    assertEquals(paper, paper.startsWith("P"), ((JSONObject) item).getBooleanValue("isAddFavorites"));
                }
            }
        }
    }

    @Test
    public void errorProneQuestionsAreCountedAndListed() throws Exception {
        signIn(BUYER);
        int expected = post("Examination/QueryFallibilityInfo", "{\"subjectId\":1001}").getIntValue("questionCount");
        QBEasyErrorActivity screen = open(QBEasyErrorActivity.class, bank(1001));
        idleUntil(() -> screen.vb.tvCounts.getText().toString().equals(String.valueOf(expected)));
        assertTrue(screen.mAdapter.getItemCount() > 0);
    }

    @Test
    public void theReportShowsTheScore() throws Exception {
        signIn(BUYER);
        String log = answer("M1001-1", 1, "B");
        post("Examination/Judgment", "\"" + log + "\"");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1001);
        extras.putString("PARAM_ID2", "M1001-1");
        extras.putBoolean("PARAM_BOOLEAN", true);
        QBNewReportActivity screen = open(QBNewReportActivity.class, extras);
        idleUntil(() -> "1".equals(screen.vb.tvDoCount.getText().toString()));
        assertEquals("2", screen.vb.tvScore.getText().toString());
        assertEquals("0", screen.vb.tvErrorCount.getText().toString());
        // the score and the answer card are shown on the screen
        idleUntil(() -> screen.vb.recyclerViewAnswerCard.getChildCount() > 0);
        assertTrue(screen.vb.tvScore.isShown() && screen.vb.recyclerViewAnswerCard.getChildAt(0).getHeight() > 0);
        // its 考点: the point of the question answered right reads 已掌握, a point not answered (借贷记账法) 未掌握
        androidx.recyclerview.widget.RecyclerView points = screen.vb.examKnowledgeListReportView.findViewById(com.th.kjjl.R.id.recyclerView);
        idleUntil(() -> points.getChildCount() == 3);
        for (int i = 0; i < points.getChildCount(); i++) {
            android.view.View row = points.getChildAt(i);
            String point = ((android.widget.TextView) row.findViewById(com.th.kjjl.R.id.tvKd)).getText().toString();
            assertEquals(point, "会计要素".equals(point), row.findViewById(com.th.kjjl.R.id.tvLevel1).isShown());
            assertEquals(point, !"会计要素".equals(point), row.findViewById(com.th.kjjl.R.id.tvLevel0).isShown());
        }
    }
}
