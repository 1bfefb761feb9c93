/*
 * Robolectric tests of the live-class screens against a local backend started for each test: an
 * item click on the schedule, and the course screen's 直播课 tabs with their teacher and month
 * filters. Each test builds a screen and waits with Backend.idleUntil until its adapters hold the
 * server's answer. It then drives adapter listeners or bound views and checks the started intent,
 * or the rows and totals shown. Two static helpers find a teacher's row by nickname and search
 * nested fragment managers for a tab of a given type.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

/**
 * The live schedule (L1): the subject's live sessions are listed, and a session the user has not
 * bought opens the live course's page (L2) rather than the player.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The application is fetched before the server starts because signIn below takes both.
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has bought nothing
        Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        // JUnit runs this even after a failed test, so each test's server is stopped.
        Backend.stop(server);
    }

    @Test
    public void notBoughtSessionOpensTheLivePage() {
        ActivityLiveList screen = Robolectric.buildActivity(ActivityLiveList.class, new Intent(app, ActivityLiveList.class)).setup().get();
        // The loop below reads the adapter, so it must first hold the schedule the server sent.
        Backend.idleUntil(() -> screen.liveAdapter.getData().size() > 0);
        // at stays -1 until the first row that is neither bought nor free; the loop condition at <
        // 0 then stops the scan, so rows [free, bought, paid, paid] give at = 2.
        int at = -1;
        for (int i = 0; i < screen.liveAdapter.getData().size() && at < 0; i++) {
            LiveVideoInfo info = screen.liveAdapter.getItem(i);
            if (!info.isBuyed() && !info.isFree()) {
                at = i;
            }
        }
        assertTrue("a paid session is listed", at >= 0);
        LiveVideoInfo session = screen.liveAdapter.getItem(at);
        // The listener is called directly with a null view, as a tap would call it, without
        // needing the row laid out.
        screen.liveAdapter.getOnItemClickListener().onItemClick(screen.liveAdapter, null, at);
        // The click is expected to start a screen rather than the player; the intent carries the
        // live id in key_data and the session id in key_obj.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityLiveInfo.class.getName(), next.getComponent().getClassName());
        assertEquals(session.getLiveId(), next.getStringExtra("key_data"));
        assertEquals(session.getId(), next.getStringExtra("key_obj"));
    }

    /** L1: the course page's 直播课 → 往期回放 lists the subject's lives that have replays, a live still on air among them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pastTabListsTheLivesWithReplays() {
        // Stored before the course screen is built, so the lists it loads are those of subject 11.
        downloadui.SpUtils.put(app, "sp_key_subject_id", "11");
        Intent intent = new Intent(app, ActivityCourse.class).putExtra("key_obj", 2);
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, intent).setup().get();
        // A one-element array lets the lambda store the fragment it finds, which it could not do
        // with a local variable.
        app.fragment.FragmentLiveReviewList[] past = {null};
        // The tab may sit in a child fragment manager, so tab() searches the whole tree; the
        // adapter must exist and Backend.answered() must hold before the size is read.
        Backend.idleUntil(() -> (past[0] = tab(screen.getSupportFragmentManager().getFragments(), app.fragment.FragmentLiveReviewList.class)) != null
                && past[0].liveAdapter != null && Backend.answered());
        assertEquals(2, past[0].liveAdapter.getData().size());
        assertEquals("初级会计·考前直播冲刺班", past[0].liveAdapter.getItem(0).getName());
        // as shown once its tab is picked
        ((app.fragment.LiveCourseListFragment2) past[0].getParentFragment()).binding.viewPager.setCurrentItem(1);
        Backend.rowsShown(past[0].binding.recyclerView, 2);
    }

    /**
     * C1: 直播课's 近期直播 and 往期回放 show their filters in one row above the list, each reading 全部;
     * 王敏 picked on 近期直播 lists his 3 lives, 李强 on 往期回放 his 1, each under its total, and a month without a class none.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bothLiveTabsFilterByTheTeacherPicked() {
        downloadui.SpUtils.put(app, "sp_key_subject_id", "11");
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, new Intent(app, ActivityCourse.class).putExtra("key_obj", 2)).setup().get();
        app.fragment.LiveCourseListFragment[] recent = {null};
        // Same wait as above, for the 近期直播 tab on the first page.
        Backend.idleUntil(() -> (recent[0] = tab(screen.getSupportFragmentManager().getFragments(), app.fragment.LiveCourseListFragment.class)) != null
                && recent[0].liveAdapter != null && Backend.answered());
        app.binding.RefreshListBinding near = recent[0].binding;
        assertEquals("全部", near.firstText.getText().toString());
        assertEquals("全部", near.secondText.getText().toString());
        Backend.beside(near.firstText, near.secondText);
        assertTrue(Backend.top(near.secondText) < Backend.top(near.list));
        near.secondText.performClick();
        assertTrue(recent[0].popupWindow.isShowing());
        // teacher() turns the nickname into the row index the listener expects.
        recent[0].teacherAdapter.getOnItemClickListener().onItemClick(recent[0].teacherAdapter, null, teacher(recent[0].teacherAdapter.getData(), "王敏"));
        Backend.idleUntil(Backend::answered);
        assertEquals("总共 3 个直播课", near.emptyText.getText().toString());
        assertTrue(near.emptyText.isShown() && near.emptyText.getHeight() > 0);
        // Only entries of item type 20 are counted, so other entry types in the adapter stay out
        // of the 3.
        long lives = recent[0].liveAdapter.getData().stream().filter(e -> e.getItemType() == 20).count();
        assertEquals(3, lives);

        ((app.fragment.LiveCourseListFragment2) recent[0].getParentFragment()).binding.viewPager.setCurrentItem(1);
        app.fragment.FragmentLiveReviewList past = tab(screen.getSupportFragmentManager().getFragments(), app.fragment.FragmentLiveReviewList.class);
        // The review tab's views are only shown once its page is current, so the layout checks
        // below wait for that.
        Backend.idleUntil(() -> past.binding.tvTeacher.isShown());
        assertEquals("全部", past.binding.tvMonth.getText().toString());
        assertEquals("全部", past.binding.tvCategory.getText().toString());
        assertEquals("全部", past.binding.tvTeacher.getText().toString());
        Backend.beside(past.binding.tvMonth, past.binding.tvCategory);
        Backend.beside(past.binding.tvCategory, past.binding.tvTeacher);
        assertTrue(Backend.top(past.binding.tvTeacher) < Backend.top(past.binding.recyclerView));
        past.binding.tvTeacher.performClick();
        assertTrue(past.filterPopup.isShowing());
        past.teacherAdapter.getOnItemClickListener().onItemClick(past.teacherAdapter, null, teacher(past.teacherAdapter.getData(), "李强"));
        Backend.idleUntil(() -> past.liveAdapter.getData().size() == 1 && Backend.answered());
        assertEquals("每周一练·直播公开课", past.liveAdapter.getItem(0).getName());
        assertEquals("总共 1 个直播课", past.binding.tvTotal.getText().toString());
        assertTrue(past.binding.tvTotal.isShown() && past.binding.tvTotal.getHeight() > 0);
        // a month without a class (two months back) lists none
        java.util.Calendar month = java.util.Calendar.getInstance();
        // Calendar.add rolls the year over: month index 0 minus 2 gives month 10 of the previous
        // year.
        month.add(java.util.Calendar.MONTH, -2);
        past.binding.tvMonth.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Calendar's month is zero-based, as DatePickerDialog.updateDate takes it, so it is passed
        // unchanged; day 1 picks the month's start.
        picker.updateDate(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH), 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> past.liveAdapter.getData().isEmpty() && Backend.answered());
        assertEquals("总共 0 个直播课", past.binding.tvTotal.getText().toString());
    }

    /**
     * Linear scan by nickname; the first match wins, and a name not in the list ends in an
     * IndexOutOfBoundsException from get.
     */
    private static int teacher(java.util.List<com.zx.zxjy.bean.TeacherInfo> teachers, String name) {
        int at = 0;
        while (!name.equals(teachers.get(at).getNickName())) {
            at++;
        }
        return at;
    }

    /**
     * Depth-first: each fragment is checked before its children, and the first match in list order
     * is returned.
     */
    private static <T> T tab(java.util.List<androidx.fragment.app.Fragment> fragments, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched for children, since a fragment not attached has no
            // child manager to ask.
            T inner = f.isAdded() ? tab(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Null when nothing matches, which the idleUntil conditions treat as not ready yet.
        return null;
    }
}
