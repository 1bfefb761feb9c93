package com.th.kjjl.ui.main.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * My courses (C8) in the study tab: the 兑换课程 page lists what the user got with an exchange
 * code, loaded when the page is turned to.
 */
public class StudyMyCourseFragmentTest extends ModuleScreenTest {

    @Test
    public void theExchangePageListsTheExchangedCourse() throws Exception {
        signIn(BUYER);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyMyCourseFragment tab = StudyMyCourseFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleUntil(() -> tab.vb.viewPager.getAdapter() != null);

        tab.vb.viewPager.setCurrentItem(2);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            StudyMyCoursePageFragment page = page(tab, 4);
            return page != null && page.listBean != null && !page.listBean.isEmpty();
        });
        StudyMyCoursePageFragment exchanged = page(tab, 4);
        // the user exchanged a course and a question bank
        assertEquals(2, exchanged.listBean.size());
        assertEquals("经济法基础·基础精讲", exchanged.listBean.get(0).getName());
        assertEquals("初级会计实务·题库", exchanged.listBean.get(1).getName());
        // in the list shown, not in the no-data view's own
        assertTrue(exchanged.vb.recyclerView.isShown());
    }

    private static StudyMyCoursePageFragment page(StudyMyCourseFragment tab, int type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof StudyMyCoursePageFragment && ((StudyMyCoursePageFragment) f).type == type) {
                return (StudyMyCoursePageFragment) f;
            }
        }
        return null;
    }
}
