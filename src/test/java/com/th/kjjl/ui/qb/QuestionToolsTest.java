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
 * question's notes (E12), an error report (E14); the ask (E13) is in PracticeTest.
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
        idleUntil(write::isFinishing);

        extras.putInt("PARAM_ID", 1001);
        QBNotesActivity notes = open(QBNotesActivity.class, extras);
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
        assertFalse(empty.isFinishing());

        QBCorrectErrorActivity screen = open(QBCorrectErrorActivity.class, extras);
        screen.vb.cb1.setChecked(true);
        screen.vb.etContent.setText("答案应为B");
        screen.vb.mTitleBarView.getTv_right().performClick();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
