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
import com.th.kjjl.widget.BuyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Chapter practice (章节练习, route /exam/ActivityQBJuniorLevelChapter) for a user who has not bought
 * the bank: a trial section opens its practice, any other section asks to buy first.
 */
public class ChapterPracticeTest extends ModuleScreenTest {

    @Test
    public void aTrialSectionOpensAndAnotherAsksToBuy() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        QBNewChapterActivity screen = open(QBNewChapterActivity.class, extras);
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
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        QBNewChapterActivity screen = open(QBNewChapterActivity.class, extras);
        android.view.View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        android.widget.TextView last = page.findViewById(R.id.tvLastDo);
        idleUntil(() -> last.getText().length() > 0);
        assertEquals("上次做到：第一节 会计概念与职能", last.getText().toString());
        assertTrue(last.isShown());
        page.findViewById(R.id.llLast).performClick();
        assertEquals("P1001-11", shadowOf(screen).getNextStartedActivity().getStringExtra("PARAM_ID2"));
    }
}
