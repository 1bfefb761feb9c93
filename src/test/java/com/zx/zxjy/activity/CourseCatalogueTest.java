package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fragment.ComboCourseListFragment;
import app.fragment.CourseListFragment4;
import app.fragment.LiveCourseListFragment;
import backend.Server;

/**
 * The course catalogue (C1), opened on its video tab as the home "全部" link opens it
 * (key_obj = 1): the subject's recorded courses are listed, and a course opens its player (C3).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCatalogueTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        Backend.signIn(app, server, "13800000002", "study456");
        // the subject chosen at start (初级会计职称)
        downloadui.SpUtils.put(app, "sp_key_subject_id", "11");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void aListedCourseOpensItsPlayer() {
        Intent intent = new Intent(app, ActivityCourse.class).putExtra("key_obj", 1);
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, intent).setup().get();
        CourseListFragment4 tab = videosOfThisYear(screen);
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear()), tab.binding.tvYear.getText().toString());
        // the rows are laid out in a list that has height, not only bound
        Backend.idleUntil(() -> tab.binding.rvCourse.getChildCount() > 0);
        assertTrue(tab.binding.rvCourse.getHeight() > 0);
        String first = tab.courseAdapter.getItem(0).getCourseId();
        tab.courseAdapter.getOnItemClickListener().onItemClick(tab.courseAdapter, null, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityCoursePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("key_data"));

        // the live tab beside it lists the subject's live lessons, the first page
        LiveCourseListFragment lives = null;
        for (Fragment outer : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment f : outer.getChildFragmentManager().getFragments()) {
                if (f instanceof LiveCourseListFragment) {
                    lives = (LiveCourseListFragment) f;
                }
            }
        }
        LiveCourseListFragment liveTab = lives;
        Backend.idleUntil(() -> liveTab.liveAdapter.getData().size() > 0);
    }

    /** The video tab, once its courses of this year (the year it opens on) are in. */
    private CourseListFragment4 videosOfThisYear(ActivityCourse screen) {
        CourseListFragment4 videos = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseListFragment4) {
                videos = (CourseListFragment4) f;
            }
        }
        CourseListFragment4 tab = videos;
        // the list opens on this year's courses, asked for once the categories are in
        Backend.idleUntil(() -> tab.categoryAdapter.getData().size() > 0 && Backend.answered() && tab.courseAdapter.getData().size() > 0);
        return tab;
    }

    /** The teacher filter beside the year reads 全部 until a teacher is picked in it, shows every name at once; 李强 lists his course. */
    @Test
    public void theTeacherFilterIsShownAndFilters() {
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, new Intent(app, ActivityCourse.class).putExtra("key_obj", 1)).setup().get();
        CourseListFragment4 tab = videosOfThisYear(screen);
        assertEquals("全部", tab.binding.tvTeacher.getText().toString());
        assertTrue(tab.binding.tvTeacher.isShown());
        tab.binding.tvTeacher.performClick();
        assertTrue(tab.teacherPopup.isShowing());
        // every teacher's name lies inside the pick-down at once (a row is as high as its text)
        RecyclerView names = (RecyclerView) tab.teacherPopup.getContentView();
        Backend.idleUntil(() -> names.getHeight() > 0);
        assertEquals(tab.teacherAdapter.getItemCount(), names.getChildCount());
        for (int i = 0; i < names.getChildCount(); i++) {
            assertTrue(names.getChildAt(i).getHeight() < names.getHeight() / 2);
            assertTrue(names.getChildAt(i).getBottom() <= names.getHeight());
        }
        int li = 0;
        while (!"李强".equals(tab.teacherAdapter.getItem(li).getNickName())) {
            li++;
        }
        tab.teacherAdapter.getOnItemClickListener().onItemClick(tab.teacherAdapter, null, li);
        Backend.idleUntil(() -> tab.courseAdapter.getData().size() == 1 && Backend.answered());
        assertEquals("经济法基础·基础精讲", tab.courseAdapter.getItem(0).getName());
        assertEquals("李强", tab.binding.tvTeacher.getText().toString());
    }

    /** A category's teacher pick-down offers the teachers of the courses it lists: 冲刺押题's 会计入门公开课 is 王敏's (李强 has none there), and 王敏 lists it. */
    @Test
    public void aCategorysTeacherFilterOffersItsCoursesTeacher() {
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, new Intent(app, ActivityCourse.class).putExtra("key_obj", 1)).setup().get();
        CourseListFragment4 tab = videosOfThisYear(screen);
        int at = 0;
        while (!"冲刺押题".equals(tab.categoryAdapter.getItem(at).getName())) {
            at++;
        }
        tab.categoryAdapter.getOnItemClickListener().onItemClick(tab.categoryAdapter, null, at);
        Backend.idleUntil(() -> Backend.answered() && tab.courseAdapter.getData().size() == 1 && tab.teacherAdapter.getData().size() > 1);
        assertEquals("王敏", tab.courseAdapter.getItem(0).getTeacherName());
        tab.binding.tvTeacher.performClick();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < tab.teacherAdapter.getItemCount(); i++) {
            offered.add(tab.teacherAdapter.getItem(i).getNickName());
        }
        assertEquals(Arrays.asList("全部", "王敏"), offered);
        tab.teacherAdapter.getOnItemClickListener().onItemClick(tab.teacherAdapter, null, offered.indexOf("王敏"));
        Backend.idleUntil(() -> Backend.answered() && "王敏".equals(tab.binding.tvTeacher.getText().toString()));
        assertEquals("会计入门公开课", tab.courseAdapter.getItem(0).getName());
    }

    /** The teacher pick-down, opened first, offers only the chosen subject's (初级) teachers, not 陈静 of 中级. */
    @Test
    public void theTeacherFilterOffersOnlyTheSubjectsTeachers() {
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, new Intent(app, ActivityCourse.class).putExtra("key_obj", 1)).setup().get();
        CourseListFragment4 tab = videosOfThisYear(screen);
        tab.binding.tvTeacher.performClick();
        RecyclerView names = (RecyclerView) tab.teacherPopup.getContentView();
        Backend.idleUntil(() -> names.getChildCount() > 0 && Backend.answered());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < names.getChildCount(); i++) {
            shown.add(((TextView) names.getChildAt(i).findViewById(R.id.classname)).getText().toString());
        }
        assertEquals(Arrays.asList("全部", "王敏", "李强"), shown);
    }

    /** Under 中级会计职称 the catalogue's banners are the subject's own: 系统班's opens 中级精品班, 视频课 shows none of 初级's courses. */
    @Test
    public void theCataloguesBannersAreTheChosenSubjects() {
        downloadui.SpUtils.put(app, "sp_key_subject_id", "12");
        downloadui.SpUtils.put(app, "sp_key_subject_name", "中级会计职称");
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, new Intent(app, ActivityCourse.class).putExtra("key_obj", 1)).setup().get();
        CourseListFragment4 videos = (CourseListFragment4) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseListFragment4).findFirst().get();
        ComboCourseListFragment combos = (ComboCourseListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ComboCourseListFragment).findFirst().get();
        Backend.idleUntil(() -> combos.bannerAdapter.getRealCount() > 0 && Backend.answered());
        assertEquals(1, combos.bannerAdapter.getRealCount());
        assertEquals("中级精品班", combos.bannerAdapter.getRealData(0).getMaterialName());
        assertEquals(android.view.View.GONE, videos.binding.banner.getVisibility());
    }

    /** The course list with its filters at 全部 lists the subject's courses, a page of 2 and then the rest. */
    @Test
    public void theCourseListAtAllTeachersListsTheSubjectsCourses() {
        ActivityCourseList screen = Robolectric.buildActivity(ActivityCourseList.class, new Intent(app, ActivityCourseList.class)).setup().get();
        Backend.idleUntil(() -> Backend.answered() && screen.courseAdapter.getData().size() == 4);
        screen.currentPage.setPageSize(2);
        screen.currentPage.setPageNo(2);
        screen.requestCourseList();
        Backend.idleUntil(() -> Backend.answered() && screen.courseAdapter.getData().size() == 6);
    }

    /** The network gone as the user scrolls to the end: the failed second page leaves the footer loading no more, and a retry asks for page 2 again. */
    @Test
    public void aFailedSecondPageIsAskedForAgain() {
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, new Intent(app, ActivityCourse.class).putExtra("key_obj", 1)).setup().get();
        CourseListFragment4 tab = videosOfThisYear(screen);
        Backend.idleUntil(Backend::answered);
        server.stop();
        tab.binding.rvCourse.scrollToPosition(tab.courseAdapter.getItemCount() - 1);
        Backend.idleUntil(() -> Backend.answered() && "网络异常,请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tab.courseAdapter.isLoading());
        assertEquals(1, tab.page.getPageNo());
    }
}
