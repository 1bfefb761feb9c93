/*
 * Runs the practice-paper screens on a ScreenTest base, from which app, server and the open and
 * recreate helpers are inherited. setUp signs in and keeps the first paper that the backend's
 * today-exercise query returns for base class "11". The page helper finds the question fragment
 * for a pager index once its view exists. The tests answer the first question correctly and hand
 * the paper in through the answer card, submit an empty text answer, feed the countdown two ticks,
 * and recreate the card and the analysis pages.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import app.fragment.ExamPagerDetailFragment;

/**
 * Today's practice (E17): the paper opens one question a page; an answered question is recorded,
 * the answer card hands the paper in, and the result counts it right or wrong against the
 * reference answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest extends ScreenTest {
    /**
     * First element of the "value" array; its id, and in some tests its name, open the pager.
     */
    private JSONObject paper;

    @Before
    public void setUp() throws Exception {
        // No server is started in this class; the sign-in uses the inherited one.
        JSONObject user = Backend.signIn(app, server, "13800000001", "study123");
        paper = Backend.post(server, "Examination/QueryTodayExercise", "{\"param\":{\"baseClassId\":\"11\"}}",
                user.getString("accessToken")).getJSONArray("value").getJSONObject(0);
    }

    /**
     * Returns null until the fragment for that index exists and has a view, so callers poll it
     * with idleUntil before touching its binding.
     */
    private static ExamPagerDetailFragment page(ActivityExamPager pager, int index) {
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamPagerDetailFragment && f.getArguments().getInt("currentIndex") == index && f.getView() != null) {
                return (ExamPagerDetailFragment) f;
            }
        }
        return null;
    }

    @Test
    public void anAnsweredPaperIsHandedInAndScored() {
        Intent open = new Intent(app, ActivityExamPager.class)
                .putExtra("key_data", paper.getString("id"))
                .putExtra("key_obj", paper.getString("name"))
                .putExtra("key_type", 1);
        ActivityExamPager pager = Robolectric.buildActivity(ActivityExamPager.class, open).setup().get();
        Backend.idleUntil(() -> page(pager, 0) != null);
        // Read before answering; its reference answer decides which option to pick.
        ExamPagerQuestion first = pager.questions.get(0);

        ExamPagerDetailFragment q = page(pager, 0);
        q.binding.btnSubmit.performClick();
        assertEquals("请作答", ShadowToast.getTextOfLatestToast());
        // Finds the last option whose letter equals the reference answer; for example, reference
        // "B" with options A, B, C, D gives index 1.
        int right = -1;
        for (int i = 0; i < first.getOptionUserAnwser().size(); i++) {
            if (first.getRefrenceAnswer().equals(first.getOptionUserAnwser().get(i).getLetter())) {
                right = i;
            }
        }
        q.adapter.getOnItemClickListener().onItemClick(q.adapter, null, right);
        q.binding.btnSubmit.performClick();
        // Waits until the pager's own copy of the question is marked answered and holds the user's
        // answer, so the card hands in a recorded answer.
        Backend.idleUntil(() -> pager.questions.get(0).isAnwsered() && pager.questions.get(0).getUserAnwser() != null);

        q.binding.btnAnswerCard.performClick();
        // The card is started for a result, and its intent is kept to pass back to the pager
        // below.
        Intent card = shadowOf(pager).getNextStartedActivityForResult().intent;
        ActivityExamAnswerCard answerCard = Robolectric.buildActivity(ActivityExamAnswerCard.class, card).setup().get();
        answerCard.binding.submitButton.performClick();
        Backend.idleUntil(answerCard::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(answerCard).getResultCode());

        // Feeds the card's RESULT_OK back to the pager, which then starts the result screen read
        // on the next line.
        shadowOf(pager).receiveResult(card, Activity.RESULT_OK, null);
        Intent result = shadowOf(pager).getNextStartedActivity();
        ActivityExamPagerResult report = Robolectric.buildActivity(ActivityExamPagerResult.class, result).setup().get();
        Backend.idleUntil(() -> report.examPager != null);
        int total = pager.questions.size();
        // Only the first question was answered, and answered correctly, so every other question
        // counts as wrong. With 10 questions, for example, wrong is 9 and the label reads "1/10".
        assertEquals(1, report.correctCount);
        assertEquals(total - 1, report.wrongCount);
        assertEquals("1/" + total, report.binding.tvRightNum.getText().toString());
    }

    /** A text question submitted before anything is written says so and leaves its field open to write in. */
    @Test
    public void anEmptyTextAnswerLeavesTheFieldOpen() {
        // the section 会计要素, whose last two questions are answered in words
        ActivityExamPager pager = Robolectric.buildActivity(ActivityExamPager.class, new Intent(app, ActivityExamPager.class)
                .putExtra("key_data", "P1001-12").putExtra("key_type", 1)).setup().get();
        Backend.idleUntil(() -> page(pager, 0) != null);
        int text = 0;
        // Walks to the first question whose type is 4 or more, which this test treats as one
        // answered in words.
        while (pager.questions.get(text).getType() < 4) {
            text++;
        }
        // Passing false turns to the page without a smooth scroll.
        pager.binding.viewPager.setCurrentItem(text, false);
        // Copied into an effectively final local so the lambda can use it.
        int index = text;
        Backend.idleUntil(() -> page(pager, index) != null);
        ExamPagerDetailFragment q = page(pager, index);
        q.binding.btnSubmit.performClick();
        assertEquals("请作答", ShadowToast.getTextOfLatestToast());
        // After the refusal the text field must still accept input.
        assertTrue(q.binding.etAnswer.isEnabled());
    }

    /** A timed paper's countdown that first drops below six minutes on an odd second shows again on the next. */
    @Test
    public void theCountdownBelowSixMinutesShowsAfterAnOddFirstSecond() throws Exception {
        Intent open = new Intent(app, ActivityExamPager.class)
                .putExtra("key_data", paper.getString("id"))
                .putExtra("key_obj", paper.getString("name"))
                .putExtra("key_type", 1)
                .putExtra("key_bool", true);
        ActivityExamPager pager = Robolectric.buildActivity(ActivityExamPager.class, open).setup().get();
        Backend.idleUntil(() -> page(pager, 0) != null);
        // Two consecutive ticks go through the static hook, the first on an odd value and the
        // second on the next one.
        ActivityExamPager.reportTimeTick(-299L);
        ActivityExamPager.reportTimeTick(-298L);
        Backend.idleUntil(() -> true);
        assertEquals(View.VISIBLE, page(pager, 0).binding.tvCountdown.getVisibility());
    }

    /** The answer card and the analysis pages turned with the device (recreated) still show the paper's questions. */
    @Test
    public void theCardAndTheAnalysisTurnedKeepTheirQuestions() {
        ActivityExamPager pager = open(ActivityExamPager.class, new Intent(app, ActivityExamPager.class)
                .putExtra("key_data", paper.getString("id")).putExtra("key_type", 1));
        Backend.idleUntil(() -> page(pager, 0) != null);
        int total = pager.questions.size();
        page(pager, 0).binding.btnAnswerCard.performClick();
        ActivityExamAnswerCard card = open(ActivityExamAnswerCard.class, shadowOf(pager).getNextStartedActivityForResult().intent);
        // Recreating the card must not drop questions: its bottom bar still has one item per
        // question.
        assertEquals(total, recreate(card).binding.bottomBar.recyclerView.getAdapter().getItemCount());
        // The result screen is opened directly with the paper id, without a handed-in paper.
        ActivityExamPagerResult report = open(ActivityExamPagerResult.class,
                new Intent(app, ActivityExamPagerResult.class).putExtra("key_data", paper.getString("id")));
        Backend.idleUntil(() -> report.examPager != null);
        // The result screen's full-analysis link starts the pager again, which must still have one
        // page per question after recreation.
        report.binding.tvAllParser.performClick();
        ActivityExamPager analysis = open(ActivityExamPager.class, shadowOf(report).getNextStartedActivity());
        assertEquals(total, recreate(analysis).binding.viewPager.getAdapter().getCount());
    }
}
