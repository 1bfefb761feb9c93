package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragment.CourseListFragment3;
import com.th.kjjl.ui.main.mine.combods.ds.ComboDsDetailActivity;
import app.fragment.MyComboCourseFragment;
import backend.Server;

/**
 * Studying a bought combo course (C8, C6): my courses' 系统班 tab lists the owned combo, which opens
 * its owner's page; the page of its year lists its courses, and a course opens the player.
 */
@RunWith(RobolectricTestRunner.class)
public class MyComboCourseTest {
    private Server server;
    private Application app;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        user = Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** My courses, opened once the code is redeemed, with its 系统班 list loaded. */
    private ActivityMyCourse myCoursesWith(String code) throws Exception {
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"" + code + "\"}}", user.getString("accessToken"));
        ActivityMyCourse mine = Robolectric.buildActivity(ActivityMyCourse.class, new Intent(app, ActivityMyCourse.class)).setup().get();
        Backend.idleUntil(() -> find(mine.getSupportFragmentManager(), CourseListFragment3.class).courseAdapter.getData().size() > 0);
        return mine;
    }

    @Test
    public void ownedComboIsListedAndOpensItsCourses() throws Exception {
        ActivityMyCourse mine = myCoursesWith("KJ2025-CCCC-0001");
        // the user has watched a lesson of its first course
        Backend.post(server, "Course/AddVideoRecord", "{\"param\":{\"videoId\":17,\"studyTime\":60,\"totalTime\":1560}}", user.getString("accessToken"));
        CourseListFragment3 combos = find(mine.getSupportFragmentManager(), CourseListFragment3.class);
        assertEquals("2025中级会计职称·精品班", combos.courseAdapter.getItem(0).getName());
        // shown, not only bound: the list has height and laid its row out
        Backend.idleUntil(() -> combos.binding.recyclerView.getChildCount() > 0);
        assertTrue(combos.binding.recyclerView.isShown() && combos.binding.recyclerView.getHeight() > 0);
        combos.courseAdapter.getOnItemClickListener().onItemClick(combos.courseAdapter, null, 0);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(ActivityMyComboCourseInfo.class.getName(), intent.getComponent().getClassName());

        ActivityMyComboCourseInfo screen = Robolectric.buildActivity(ActivityMyComboCourseInfo.class, intent).setup().get();
        Backend.idleUntil(() -> find(screen.getSupportFragmentManager(), MyComboCourseFragment.class) != null);
        MyComboCourseFragment year = find(screen.getSupportFragmentManager(), MyComboCourseFragment.class);
        assertEquals("2025中级会计职称·精品班", screen.binding.titleBinding.tvTitle.getText().toString());
        // beside it, not the app's name
        java.util.ArrayList<android.view.View> appName = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(appName, "中欣教育", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(appName.stream().noneMatch(android.view.View::isShown));
        // the stage header, then its two courses
        assertEquals(3, year.adapter.getData().size());
        // the year's page is on screen under the day strip and the year tabs, with room for its rows
        Backend.idleUntil(() -> year.getView().isShown() && year.getView().getHeight() > 0);
        // that course's row tells when it was last studied
        java.util.ArrayList<android.view.View> studied = new java.util.ArrayList<>();
        Backend.idleUntil(() -> {
            year.getView().findViewsWithText(studied, "上次学习：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), android.view.View.FIND_VIEWS_WITH_TEXT);
            return !studied.isEmpty() && studied.get(0).isShown();
        });
        // the day with a live lists it as a row, the teacher's picture beside its name, the year's page still under it
        int liveDay = java.util.stream.IntStream.range(0, 7).filter(i -> screen.dayAdapter.getItem(i).getBooleanValue("hasLive")).findFirst().getAsInt();
        screen.dayAdapter.getOnItemClickListener().onItemClick(screen.dayAdapter, null, liveDay);
        Backend.rowsShown(screen.binding.rvLive, 1);
        android.view.View live = screen.binding.rvLive.getChildAt(0);
        Backend.beside(live.findViewById(com.zx.zxjy.R.id.ivIcon), live.findViewById(com.zx.zxjy.R.id.tvName));
        // that live is still to come (长投专题（二）): a 预告 wears no state tag, which only a live on air or ended shows
        assertEquals(android.view.View.GONE, live.findViewById(com.zx.zxjy.R.id.tvState).getVisibility());
        Backend.idleUntil(() -> year.getView().isShown() && year.getView().getHeight() > 0);
        year.adapter.getOnItemClickListener().onItemClick(year.adapter, null, 1);
        Intent player = shadowOf(year.getActivity()).getNextStartedActivity();
        assertEquals(ActivityCoursePlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("5", player.getStringExtra("key_data"));
        // the combo's course is the user's: 下载 offered, its second lesson plays, no buy tip
        ActivityCoursePlayer course = Robolectric.buildActivity(ActivityCoursePlayer.class, player).setup().get();
        Backend.idleUntil(() -> course.course != null && course.currentVideo != null);
        assertTrue(course.binding.bottomBar.btnDownload.isShown());
        assertEquals(android.view.View.GONE, course.binding.bottomBar.btnBuy.getVisibility());
        int second = java.util.stream.IntStream.range(0, course.chapterAdapter.getItemCount())
                .filter(i -> course.chapterAdapter.getItemViewType(i) != 10).skip(1).findFirst().getAsInt();
        course.chapterAdapter.getOnItemClickListener().onItemClick(course.chapterAdapter, null, second);
        assertEquals(android.view.View.GONE, course.binding.buyTipLayout.getVisibility());
    }

    /** C7: a bought DS combo in my courses opens its subject page, which shows the combo. */
    @Test
    public void ownedDsComboOpensItsSubjectPage() throws Exception {
        ActivityMyCourse mine = myCoursesWith("KJ2025-DDDD-0001");
        CourseListFragment3 combos = find(mine.getSupportFragmentManager(), CourseListFragment3.class);
        combos.courseAdapter.getOnItemClickListener().onItemClick(combos.courseAdapter, null, 0);
        ActivityMyComboCourseInfo owner = Robolectric.buildActivity(ActivityMyComboCourseInfo.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        Backend.idleUntil(owner::isFinishing);
        ComboDsDetailActivity ds = Robolectric.buildActivity(ComboDsDetailActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> "2025初级会计职称·全程班".equals(ds.vb.tvName.getText().toString()));
    }
}
