/*
 * Robolectric tests that drive the class list screen against a local backend, started for each
 * test and signed in as a member of one class. Each test finds the list fragment in the activity's
 * fragment manager, clicks its first row, and waits until the notice fragment is attached. One
 * test checks that the picked class is kept on the host activity. The other stops the server
 * before the click and checks that the failed notice request clears the refresh spinner.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fragment.ClassesListFragment;
import app.fragment.FragmentClassNotice;
import backend.Server;

/**
 * The main app's older class screens (K6): the classes the user belongs to are listed, and a
 * class opens its notice page with that class kept on the host.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server must be running before signIn, which logs in against it.
        server = Backend.start();
        // a member of class 1
        Backend.signIn(app, server, "13800000001", "study123");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * instance of the type, or null if none is attached.
     */
    private <T extends Fragment> T find(ActivityClasses screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void myClassOpensItsNotices() {
        ActivityClasses screen = Robolectric.buildActivity(ActivityClasses.class, new Intent(app, ActivityClasses.class)).setup().get();
        ClassesListFragment list = find(screen, ClassesListFragment.class);
        // The list loads asynchronously, so the test idles until the member's single class has
        // arrived.
        Backend.idleUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("2025初级会计精品1班", list.adapter.getItem(0).getName());

        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        // The click attaches the notice fragment asynchronously, so the test waits before the
        // host's chosen class is read.
        Backend.idleUntil(() -> find(screen, FragmentClassNotice.class) != null);
        assertEquals("2025初级会计精品1班", screen.getClasses().getName());
        assertTrue(find(screen, FragmentClassNotice.class).isAdded());
    }

    /** The network gone as a class is opened: its notices' failed request stops the spinner. */
    @Test
    public void failedNoticesStopTheSpinner() {
        ActivityClasses screen = Robolectric.buildActivity(ActivityClasses.class, new Intent(app, ActivityClasses.class)).setup().get();
        ClassesListFragment list = find(screen, ClassesListFragment.class);
        // Waiting for Backend.answered as well lets the list's own request finish first, so only
        // the notice request meets the stopped server.
        Backend.idleUntil(() -> Backend.answered() && list.adapter.getData().size() == 1);
        server.stop();
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        Backend.idleUntil(() -> find(screen, FragmentClassNotice.class) != null);
        FragmentClassNotice notices = find(screen, FragmentClassNotice.class);
        // This toast text marks the failed notice request as handled; the spinner is checked only
        // after it appears.
        Backend.idleUntil(() -> Backend.answered() && "网络异常,请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(notices.binding.refreshLayout.isRefreshing());
    }
}
