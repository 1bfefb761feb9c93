package com.th.kjjl.ui.qb.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.qb.v2.adapter.QBNewChapterAdapter;
import com.th.kjjl.widget.BuyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Chapter practice (章节练习, route /exam/ActivityQBJuniorLevelChapter) for a user who has not bought
 * the bank: a trial section opens its practice, any other section asks to buy first.
 */
public class ChapterPracticeTest extends ModuleScreenTest {

    /** 题库 → 章节练习 of the 初级会计实务 bank. */
    private QBNewChapterActivity chapters() {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        return open(QBNewChapterActivity.class, extras);
    }

    @Test
    public void aTrialSectionOpensAndAnotherAsksToBuy() throws Exception {
        signIn(NEWCOMER);
        QBNewChapterActivity screen = chapters();
        Fragment chapters = screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = chapters.getView().findViewById(R.id.recyclerView);
        // the chapters are shown as rows, the sections below the tapped one
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        list.getChildAt(0).findViewById(R.id.llChapter).performClick();
        idleUntil(() -> {
            RecyclerView shown = list.getChildAt(0).findViewById(R.id.mRecyclerView);
            return shown.getChildCount() == 2 && shown.getChildAt(1).getHeight() > 0;
        });
        RecyclerView sections = list.getChildAt(0).findViewById(R.id.mRecyclerView);

        sections.getChildAt(1).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyDialog);

        sections.getChildAt(0).performClick();
        Intent practice = shadowOf(screen).getNextStartedActivity();
        assertEquals(QBNewExamLxActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("P1001-11", practice.getStringExtra("PARAM_ID2"));
    }

    @Test
    public void lastDoneNamesTheLastSectionPractisedNotAPaper() throws Exception {
        signIn(BUYER);
        post("Examination/StartExam", "{\"examId\":\"P1001-11\"}");
        // a mock paper sat after the section
        post("Examination/StartExam", "{\"examId\":\"M1001-1\"}");
        QBNewChapterActivity screen = chapters();
        android.view.View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        android.widget.TextView last = page.findViewById(R.id.tvLastDo);
        idleUntil(() -> last.getText().length() > 0);
        assertEquals("上次做到：第一节 会计概念与职能", last.getText().toString());
        assertTrue(last.isShown());
        page.findViewById(R.id.llLast).performClick();
        assertEquals("P1001-11", shadowOf(screen).getNextStartedActivity().getStringExtra("PARAM_ID2"));
    }

    /** 第一章 → 第二节: 下一题 moves on each tap, not once per 200 s. */
    @Test
    public void nextMovesOnEachTap() throws Exception {
        signIn(BUYER);
        QBNewChapterActivity chapters = chapters();
        RecyclerView list = chapters.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        list.getChildAt(0).findViewById(R.id.llChapter).performClick();
        // the sections shown, and the purchase check answered (a bought section opens only then)
        idleUntil(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.mRecyclerView)).getChildCount() == 2
                && ((QBNewChapterAdapter) list.getAdapter()).isBuyed == 1);
        // 第二节 会计要素, three questions
        ((RecyclerView) list.getChildAt(0).findViewById(R.id.mRecyclerView)).getChildAt(1).performClick();
        QBNewExamLxActivity screen = next(chapters);
        idleUntil(() -> screen.listFragments != null);

        screen.vb.llNext.performClick();
        idleUntil(() -> "2".equals(screen.vb.tvCurrent.getText().toString()));
        // the user's next tap a second later (RxJava's throttle reopens on a real-time thread, late on a busy machine)
        Thread.sleep(1000);
        screen.vb.llNext.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("3", screen.vb.tvCurrent.getText().toString());
    }

    /** E2: 清空全部做题记录 (the title bar's clear icon, then 确定) clears every section's record, not only the first chapter's first section's. */
    @Test
    public void clearingTheRecordsClearsEverySection() throws Exception {
        signIn(BUYER);
        String[][] answers = {{"P1001-11", "1", "B"}, {"P1001-21", "5", "A"}};
        for (String[] a : answers) {
            String log = post("Examination/StartExam", "{\"examId\":\"" + a[0] + "\"}").getString("anwserLogId");
            post("Examination/SubmitAnwser", "{\"anwserLogId\":\"" + log + "\",\"questionId\":" + a[1] + ",\"userAnwser\":\"" + a[2] + "\"}");
        }
        QBNewChapterActivity screen = chapters();
        android.widget.TextView done = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvDo);
        idleUntil(() -> "2".equals(done.getText().toString()));
        screen.vb.ivRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idleUntil(() -> "0".equals(done.getText().toString()));
    }
}
