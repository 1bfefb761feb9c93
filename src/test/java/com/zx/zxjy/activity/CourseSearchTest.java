/*
 * Signs a seeded user in against a local test backend, opens the course search screen, submits a
 * keyword through the toolbar's search view and checks that every course loaded into the
 * recorded-course tab holds that keyword in its name. The server has to be started before the
 * sign-in, and tearDown stops it after each test.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.zx.zxjy.bean.Course;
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
 * Searching courses (C2), opened from the course page's search icon: a keyword submitted in the
 * search field fills the recorded-course tab with the courses whose names hold it.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void keywordFindsTheMatchingCourses() {
        ActivityCourseSearch screen = Robolectric.buildActivity(ActivityCourseSearch.class, new Intent(app, ActivityCourseSearch.class)).setup().get();
        // The search item is looked up only once the toolbar menu has items; on an empty menu
        // findItem gives null and getActionView would throw.
        Backend.idleUntil(() -> screen.binding.toolbarLayout.toolbar.getMenu().size() > 0);
        SearchView search = (SearchView) screen.binding.toolbarLayout.toolbar.getMenu()
                .findItem(com.renvenia.zhongxinvideo.R.id.menu_search_course).getActionView();
        // Passing true submits the query as the search key would, rather than only filling the
        // field.
        search.setQuery("经济法", true);
        // Waiting for at least one course keeps the loop below from passing over an empty list.
        Backend.idleUntil(() -> screen.recordedFragment.courseAdapter.getData().size() > 0);
        for (Course course : screen.recordedFragment.courseAdapter.getData()) {
            // The course name is the failure message, so a failing run shows which course did not
            // match.
            assertTrue(course.getName(), course.getName().contains("经济法"));
        }
        assertFalse(screen.isFinishing());
    }
}
