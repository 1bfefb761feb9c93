package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import app.entity.ChapterItem;
import app.entity.VideoItem;

/**
 * Chapter practice (E17): the chapters of a sub-subject, and each exercise opens its paper, as the
 * question bank's gate lets it (doVerify 1; any other value says so and opens nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest extends ScreenTest {

    @Test
    public void theChaptersExercisesOpenTheirPapers() throws Exception {
        Backend.signIn(app, server, "13800000002", "study456");
        ActivityExerciseChapterPractice screen = open(ActivityExerciseChapterPractice.class,
                new Intent(app, ActivityExerciseChapterPractice.class).putExtra("key_data", "1001"));
        Backend.idleUntil(() -> screen.adapter.getData().size() > 0);
        screen.adapter.expandAll();
        int opened = 0;
        int refused = 0;
        for (int i = 0; i < screen.adapter.getData().size(); i++) {
            Object row = screen.adapter.getData().get(i);
            ChapterPractice practice;
            if (row instanceof VideoItem) {
                practice = (ChapterPractice) ((VideoItem) row).getData();
            } else if (row instanceof ChapterItem && screen.adapter.getItemViewType(i) == 20
                    && (((ChapterItem) row).getSubItems() == null || ((ChapterItem) row).getSubItems().isEmpty())) {
                practice = (ChapterPractice) ((ChapterItem) row).getData();
            } else {
                continue;
            }
            ShadowToast.reset();
            screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, i);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (practice.getDoVerify() == 1) {
                assertEquals(practice.getChildExamId(), next.getStringExtra("key_data"));
                assertEquals(1, next.getIntExtra("key_type", 0));
                opened++;
            } else {
                assertNull(next);
                assertEquals("暂无做题权限.", ShadowToast.getTextOfLatestToast());
                refused++;
            }
        }
        assertTrue(opened > 0);
        // the seed's 第二节 固定资产 is closed to practice
        assertTrue(refused > 0);
    }
}
