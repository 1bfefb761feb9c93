package com.th.kjjl.ui.main.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.ui.qa.MyQAActivity;
import com.quaberio.kjjl.widget.TabView;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.main.study.fragment.StudyMyCourseFragment;
import com.th.kjjl.ui.main.study.fragment.StudyMyCoursePageFragment;
import com.th.kjjl.ui.main.study.fragment.StudyMyStudyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The study tab as the main screen's tab bar loads it (route /exam/studyFragment): its two pages
 * ("我的学习", "我的课程"), the tab row in step with the pager, and the "my study" shortcuts, which
 * need a signed-in user.
 */
public class StudyFragmentTest extends ModuleScreenTest {
    private final List<EventMsg> events = new ArrayList<>();

    @Subscribe
    public void onMsg(EventMsg msg) {
        events.add(msg);
    }

    private StudyFragment showTab(FragmentActivity host) {
        StudyFragment tab = StudyFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleUntil(() -> tab.vb != null && tab.vb.viewPager.getAdapter() != null);
        return tab;
    }

    @Test
    public void theTabsFollowThePager() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyFragment tab = showTab(host);

        assertEquals(2, tab.vb.viewPager.getAdapter().getCount());
        assertEquals("我的学习", ((TextView) tab.vb.mTabView1.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("我的课程", ((TextView) tab.vb.mTabView2.findViewById(R.id.tv_title)).getText().toString());

        tab.vb.mTabView2.performClick();
        assertEquals(1, tab.vb.viewPager.getCurrentItem());
        assertTrue(((TabView) tab.vb.mTabView2).isSelected());
        assertFalse(tab.vb.mTabView1.isSelected());
    }

    @Test
    public void myQuestionsOpenForASignedInUser() throws Exception {
        signIn(BUYER);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyFragment tab = showTab(host);
        StudyMyStudyFragment myStudy = (StudyMyStudyFragment) tab.getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> myStudy.vb != null);
        // the day's lives of the user's courses: none today
        TextView lives = myStudy.vb.mStudyCalendarLiveView.findViewById(R.id.tvTips);
        idleUntil(() -> "今日暂无直播课".equals(lives.getText().toString()));
        // the day's row stands above the course pages, not under them
        assertTrue(lives.isShown() && myStudy.vb.viewPager.getTop() >= myStudy.vb.mStudyCalendarLiveView.getBottom());
        // the week strip's middle cell is today's: 今 in white on the disc that marks the chosen day
        androidx.recyclerview.widget.RecyclerView week = myStudy.vb.mStudyCalendarLiveView.findViewById(R.id.mRecyclerViewCalendar);
        TextView today = week.getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_date);
        android.view.View disc = week.getLayoutManager().findViewByPosition(3).findViewById(R.id.llBg);
        assertEquals("今", today.getText().toString());
        assertTrue(today.isShown() && disc.isShown() && disc.getWidth() >= today.getWidth() && disc.getHeight() >= today.getHeight());

        myStudy.vb.llQa.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyQAActivity.class.getName(), next.getComponent().getClassName());
    }

    /** C9: a live of today in an owned combo is a row: its course named over the lesson, the teacher's picture beside the lesson, no panel views in it, no "no live" tip. */
    @Test
    public void todaysLiveIsARow() throws Exception {
        signIn(NEWCOMER);
        post("Exchange/Redeem", "{\"code\":\"KJ2025-DDDD-0001\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyMyStudyFragment myStudy = (StudyMyStudyFragment) showTab(host).getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> myStudy.vb != null);
        androidx.recyclerview.widget.RecyclerView lives = myStudy.vb.mStudyCalendarLiveView.findViewById(R.id.mRecyclerViewLive);
        idleUntil(() -> lives.getChildCount() > 0 && lives.getChildAt(0).getHeight() > 0);
        android.view.View row = lives.getChildAt(0);
        assertEquals("初级会计·考前直播冲刺班", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("第二讲 负债与所有者权益", ((TextView) row.findViewById(R.id.tvSubTitle)).getText().toString());
        com.zx.zxjy.testsupport.Backend.beside(row.findViewById(R.id.ivTeacher), row.findViewById(R.id.tvSubTitle));
        assertFalse(row.findViewById(R.id.tvLiveCounts).isShown());
        assertFalse(myStudy.vb.mStudyCalendarLiveView.findViewById(R.id.tvTips).isShown());
    }

    /**
     * C9: 学习中 lists a course once, by the lesson last watched (of 经济法基础·基础精讲 the user has
     * finished 总论（上） and begun 会计法律制度（上）, then 总论（下）), reading 已学 as the share of its lessons
     * finished, and a course begun is not 已学完.
     */
    @Test
    public void aCourseBegunIsListedOnceByItsLastLesson() throws Exception {
        signIn(BUYER);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyMyStudyFragment myStudy = (StudyMyStudyFragment) showTab(host).getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> myStudy.vb != null);
        androidx.recyclerview.widget.RecyclerView studying = myStudy.getChildFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        idleUntil(() -> studying.getChildCount() > 0 && studying.getChildAt(0).getHeight() > 0);
        assertEquals(1, studying.getAdapter().getItemCount());
        assertEquals("上次观看至 总论（下）", ((TextView) studying.getChildAt(0).findViewById(R.id.tv_last_study)).getText().toString());
        // 1 of its 4 lessons finished (总论（下）'s own 33.33% is the lesson's, not the course's)
        assertEquals("已学25.0%", ((TextView) studying.getChildAt(0).findViewById(R.id.tv_progress)).getText().toString());

        myStudy.vb.tvStudied.performClick();
        android.view.View done = myStudy.getChildFragmentManager().getFragments().get(1).getView();
        idleUntil(() -> done.findViewById(R.id.mNoDataView).isShown());
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) done.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withoutUserTheShortcutAsksForLogin() {
        EventBus.getDefault().register(this);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            StudyFragment tab = showTab(host);
            StudyMyStudyFragment myStudy = (StudyMyStudyFragment) tab.getChildFragmentManager().getFragments().get(0);
            idleUntil(() -> myStudy.vb != null);

            myStudy.vb.llQa.performClick();
            assertNull(shadowOf(host).getNextStartedActivity());
            assertEquals(MsgCode.TO_LOGIN, events.get(events.size() - 1).code);

            // my courses: the login prompt's text with its button under it, the button asks for login
            tab.vb.mTabView2.performClick();
            StudyMyCourseFragment myCourses = (StudyMyCourseFragment) tab.getChildFragmentManager().getFragments().get(1);
            idleUntil(() -> myCourses.vb != null && !myCourses.getChildFragmentManager().getFragments().isEmpty());
            StudyMyCoursePageFragment page = (StudyMyCoursePageFragment) myCourses.getChildFragmentManager().getFragments().get(0);
            idleUntil(() -> page.vb != null && page.vb.mNoLogin.isShown() && page.vb.mNoLogin.getRetry().getHeight() > 0);
            TextView tips = page.vb.mNoLogin.getTips();
            TextView login = page.vb.mNoLogin.getRetry();
            assertEquals("您还未登录", tips.getText().toString());
            assertEquals("去登录", login.getText().toString());
            int[] at = new int[2];
            tips.getLocationOnScreen(at);
            int tipsBottom = at[1] + tips.getHeight();
            login.getLocationOnScreen(at);
            assertTrue(login.isShown() && at[1] >= tipsBottom);
            events.clear();
            login.performClick();
            assertEquals(MsgCode.TO_LOGIN, events.get(events.size() - 1).code);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
