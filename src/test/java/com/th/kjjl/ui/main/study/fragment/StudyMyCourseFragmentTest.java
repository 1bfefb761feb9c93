package com.th.kjjl.ui.main.study.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Predicate;

/**
 * My courses (C8) in the study tab: the 兑换课程 page lists what the user got with an exchange
 * code, loaded when the page is turned to; the 公开课 page shows the near open-class live as a row.
 */
public class StudyMyCourseFragmentTest extends ModuleScreenTest {

    /** The user's my-courses tab turned to the given page, once the condition holds. */
    private StudyMyCourseFragment turnedTo(String user, int page, Predicate<StudyMyCourseFragment> loaded) throws Exception {
        signIn(user);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyMyCourseFragment tab = StudyMyCourseFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleUntil(() -> tab.vb.viewPager.getAdapter() != null);

        tab.vb.viewPager.setCurrentItem(page);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return loaded.test(tab);
        });
        return tab;
    }

    @Test
    public void theExchangePageListsTheExchangedCourse() throws Exception {
        StudyMyCourseFragment tab = turnedTo(BUYER, 2, t -> page(t, 4) != null && page(t, 4).listBean != null && !page(t, 4).listBean.isEmpty());
        StudyMyCoursePageFragment exchanged = page(tab, 4);
        // the user exchanged a course and a question bank
        assertEquals(2, exchanged.listBean.size());
        assertEquals("经济法基础·基础精讲", exchanged.listBean.get(0).getName());
        assertEquals("初级会计实务·题库", exchanged.listBean.get(1).getName());
        // in the list shown, not in the no-data view's own
        assertTrue(exchanged.vb.recyclerView.isShown());
    }

    @Test
    public void theOpenClassPageShowsTheNearLiveAsARow() throws Exception {
        StudyMyCourseFragment tab = turnedTo(BUYER, 1, t -> lives(t.getChildFragmentManager()) != null);
        // the lesson's row: its title with the 预约 button at the row's end
        RecyclerView list = lives(tab.getChildFragmentManager()).vb.recyclerViewLive;
        Backend.rowsShown(list, 1);
        TextView book = list.getChildAt(0).findViewById(R.id.btnToLive);
        assertEquals("预约", book.getText().toString());
        Backend.beside(list.getChildAt(0).findViewById(R.id.tv_title), book);
    }

    /**
     * 邀约课 lists the open-class lives the user booked: none for a new user, who had seen the
     * open class there as booked (取消预约); booked on the 公开课 page, it is listed at 刷新.
     */
    @Test
    public void theInvitedPageListsTheBookedOpenClassOnly() throws Exception {
        StudyMyCourseFragment tab = turnedTo(NEWCOMER, 3, t -> page(t, 5) != null && page(t, 5).listBean != null
                && (page(t, 5).vb.mNoDataView.isShown() || !page(t, 5).listBean.isEmpty()));
        StudyMyCoursePageFragment invited = page(tab, 5);
        assertTrue(invited.listBean.isEmpty());
        assertTrue(invited.vb.mNoDataView.isShown());

        tab.vb.viewPager.setCurrentItem(1);
        idleUntil(() -> lives(tab.getChildFragmentManager()) != null);
        RecyclerView list = lives(tab.getChildFragmentManager()).vb.recyclerViewLive;
        Backend.rowsShown(list, 1);
        list.getChildAt(0).findViewById(R.id.btnToLive).performClick();
        idleUntil(() -> "已预约".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.btnToLive)).getText()));

        tab.vb.viewPager.setCurrentItem(3);
        invited.vb.mNoDataView.getRetry().performClick();
        idleUntil(() -> !invited.listBean.isEmpty());
        assertEquals("每周一练·直播公开课", invited.listBean.get(0).getName());
    }

    /** The page of the 公开课 tab whose near lives have come. */
    private static StudyMyCoursePageFragment lives(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof StudyMyCoursePageFragment && ((StudyMyCoursePageFragment) f).liveListBean != null
                    && !((StudyMyCoursePageFragment) f).liveListBean.isEmpty()) {
                return (StudyMyCoursePageFragment) f;
            }
            StudyMyCoursePageFragment inner = f.isAdded() ? lives(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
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
