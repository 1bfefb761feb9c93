/*
 * Robolectric screen tests for two tools on a practice question, each signed in as the buyer. One
 * writes a note and then reads it back in the question's note list. The other first submits an
 * error report with nothing filled in, then reaches the report form the way a user would. It
 * starts and answers a paper through the server, opens that paper's record, its report and its
 * answers, and sends a report with a kind checked. Each screen is opened with hand-built extras
 * and driven by clicks, with idleUntil waits for asynchronous loads.
 */
package com.th.kjjl.ui.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quaberio.kjjl.ui.qb.QBCorrectErrorActivity;
import com.quaberio.kjjl.ui.qb.QBNoteWriteActivity;
import com.quaberio.kjjl.ui.qb.QBNotesActivity;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * What a question's own buttons open while practising: a note written and then listed with the
 * question's notes (E12), an error report (E14, from a paper's answers); the ask (E13) is in PracticeTest.
 */
public class QuestionToolsTest extends ModuleScreenTest {

    @Test
    public void aWrittenNoteIsListedWithTheQuestionsNotes() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1);
        QBNoteWriteActivity write = open(QBNoteWriteActivity.class, extras);
        write.vb.etAccount.setText("六大要素：资产、负债、所有者权益");
        assertTrue(write.vb.mTitleBarView.getTv_right().isShown());
        assertEquals("保存", write.vb.mTitleBarView.getTv_right().getText().toString());
        write.vb.mTitleBarView.getTv_right().performClick();
        // Saving finishes the write screen asynchronously, so the notes list is opened only after
        // it is finishing.
        idleUntil(write::isFinishing);

        // The same bundle is reused, so PARAM_CONTENT 1 stays and PARAM_ID 1001 is added for the
        // notes screen.
        extras.putInt("PARAM_ID", 1001);
        QBNotesActivity notes = open(QBNotesActivity.class, extras);
        // The adapter may not exist yet, so it is null-checked before its count is read.
        idleUntil(() -> notes.adapter != null && notes.adapter.getItemCount() > 0);
        assertEquals(1, notes.adapter.getItemCount());
    }

    @Test
    public void anErrorReportNeedsAKindAndIsSent() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("PARAM_ID", "P1001-12");
        extras.putInt("PARAM_ID3", 1);
        QBCorrectErrorActivity empty = open(QBCorrectErrorActivity.class, extras);
        assertTrue(empty.vb.mTitleBarView.getTv_right().isShown());
        assertEquals("提交", empty.vb.mTitleBarView.getTv_right().getText().toString());
        empty.vb.mTitleBarView.getTv_right().performClick();
        // With no kind checked and no text, submitting leaves the screen open.
        assertFalse(empty.isFinishing());

        // 做题记录 → a handed-in 考前密押 paper (a multiple choice half right) → its report → 查看答案 → 纠错
        String log = post("Examination/StartExam", "{\"examId\":\"S1001-1\",\"restart\":true}").getString("anwserLogId");
        post("Examination/SubmitAnwser", "{\"anwserLogId\":\"" + log + "\",\"questionId\":3,\"userAnwser\":\"A\"}");
        // Judgment takes the log id as a bare JSON string and hands the paper in, so it shows
        // among the bank's records.
        post("Examination/Judgment", "\"" + log + "\"");
        Bundle bank = new Bundle();
        bank.putString("PARAM_CONTENT", "1001");
        com.quaberio.kjjl.ui.qb.QBRecord2Activity records = open(com.quaberio.kjjl.ui.qb.QBRecord2Activity.class, bank);
        idleUntil(() -> records.vb.recyclerView.getChildCount() == 1);
        records.vb.recyclerView.getChildAt(0).performClick();
        QBAssessActivity report = next(records);
        report.vb.tvSeeAnswer.performClick();
        // Robolectric only records started activities, so each next screen is opened by hand from
        // the recorded intent's extras.
        com.quaberio.kjjl.ui.qb.QBExamResultActivity answers = open(com.quaberio.kjjl.ui.qb.QBExamResultActivity.class,
                org.robolectric.Shadows.shadowOf(report).getNextStartedActivity().getExtras());
        idleUntil(() -> answers.listFragments != null && answers.listFragments.get(0).getView() != null
                && answers.listFragments.get(0).getView().findViewById(com.th.kjjl.R.id.ll_correct_error).isShown());
        android.view.View correct = answers.listFragments.get(0).getView().findViewById(com.th.kjjl.R.id.ll_correct_error);
        // The correction row must have real height and the pager must fill over half the window,
        // so the row is visible and tappable.
        assertTrue(correct.getHeight() > 0 && answers.vb.viewPager.getHeight() > answers.getWindow().getDecorView().getHeight() / 2);
        correct.performClick();
        QBCorrectErrorActivity screen = open(QBCorrectErrorActivity.class,
                org.robolectric.Shadows.shadowOf(answers).getNextStartedActivity().getExtras());
        // Checking cb1 supplies the kind that the empty submission lacked.
        screen.vb.cb1.setChecked(true);
        screen.vb.etContent.setText("答案应为B");
        screen.vb.mTitleBarView.getTv_right().performClick();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
