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
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has bought nothing
        Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void notBoughtSessionOpensTheLivePage() {
        ActivityLiveList screen = Robolectric.buildActivity(ActivityLiveList.class, new Intent(app, ActivityLiveList.class)).setup().get();
        Backend.idleUntil(() -> screen.liveAdapter.getData().size() > 0);
        int at = -1;
        for (int i = 0; i < screen.liveAdapter.getData().size() && at < 0; i++) {
            LiveVideoInfo info = screen.liveAdapter.getItem(i);
            if (!info.isBuyed() && !info.isFree()) {
                at = i;
            }
        }
        assertTrue("a paid session is listed", at >= 0);
        LiveVideoInfo session = screen.liveAdapter.getItem(at);
        screen.liveAdapter.getOnItemClickListener().onItemClick(screen.liveAdapter, null, at);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityLiveInfo.class.getName(), next.getComponent().getClassName());
        assertEquals(session.getLiveId(), next.getStringExtra("key_data"));
        assertEquals(session.getId(), next.getStringExtra("key_obj"));
    }

    /** L1: the course page's 直播课 → 往期回放 lists the subject's lives that have replays, a live still on air among them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pastTabListsTheLivesWithReplays() {
        downloadui.SpUtils.put(app, "sp_key_subject_id", "11");
        Intent intent = new Intent(app, ActivityCourse.class).putExtra("key_obj", 2);
        ActivityCourse screen = Robolectric.buildActivity(ActivityCourse.class, intent).setup().get();
        app.fragment.FragmentLiveReviewList[] past = {null};
        Backend.idleUntil(() -> (past[0] = pastTab(screen.getSupportFragmentManager().getFragments())) != null
                && past[0].liveAdapter != null && Backend.answered());
        assertEquals(2, past[0].liveAdapter.getData().size());
        assertEquals("初级会计·考前直播冲刺班", past[0].liveAdapter.getItem(0).getName());
        // as shown once its tab is picked
        ((app.fragment.LiveCourseListFragment2) past[0].getParentFragment()).binding.viewPager.setCurrentItem(1);
        Backend.rowsShown(past[0].binding.recyclerView, 2);
    }

    private static app.fragment.FragmentLiveReviewList pastTab(java.util.List<androidx.fragment.app.Fragment> fragments) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (f instanceof app.fragment.FragmentLiveReviewList) {
                return (app.fragment.FragmentLiveReviewList) f;
            }
            app.fragment.FragmentLiveReviewList inner = f.isAdded() ? pastTab(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
