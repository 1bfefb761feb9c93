package com.th.kjjl.ui.qb.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void aTrialSectionOpensAndAnotherAsksToBuy() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", 1001);
        QBNewChapterActivity screen = open(QBNewChapterActivity.class, extras);
        Fragment chapters = screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = chapters.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        layOut(list);
        list.getChildAt(0).findViewById(R.id.llChapter).performClick();
        idleUntil(() -> {
            layOut(list);
            RecyclerView sections = list.getChildAt(0).findViewById(R.id.mRecyclerView);
            layOut(sections);
            return sections.getChildCount() == 2;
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
}
