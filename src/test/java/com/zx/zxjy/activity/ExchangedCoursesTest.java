package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragment.ExchangeCourseFragment;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import backend.Server;

/**
 * Courses got with an exchange code (C10), on the "福利兑换" tab of my courses: after a code is
 * redeemed the tab lists what it unlocked, and the combo opens its page; a course got a month ago,
 * within its 365 days, opens its player.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangedCoursesTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void redeemedComboIsListedAndOpens() throws Exception {
        JSONObject user = Backend.signIn(app, server, "13800000002", "study456");
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"KJ2025-CCCC-0001\"}}", user.getString("accessToken"));
        Intent next = tapFirstExchanged();
        assertEquals(ActivityComboCourseInfo.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("key_data"));
    }

    @Test
    public void aCourseGotAMonthAgoIsNotExpiredAndOpensItsPlayer() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
        Intent next = tapFirstExchanged();
        assertTrue("the course showed 已过期", next != null);
        assertEquals(ActivityCoursePlayer.class.getName(), next.getComponent().getClassName());
    }

    /** The question bank got a month ago with a code reads when its 365 days end, as the course does. */
    @Test
    public void anExchangedQuestionBankReadsItsEndDate() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
        ActivityActivateCourse screen = Robolectric.buildActivity(ActivityActivateCourse.class, new Intent(app, ActivityActivateCourse.class)).setup().get();
        Backend.idleUntil(() -> screen.binding.recyclerView.getChildCount() > 3);
        // 365 days on from the seed's "@day-30": a calendar date (335 days of milliseconds from now land a day off
        // within an hour of midnight where the clocks change between)
        String end = java.time.LocalDate.now().plusDays(335).toString();
        boolean shown = false;
        for (int i = 0; i < screen.binding.recyclerView.getChildCount(); i++) {
            android.view.View row = screen.binding.recyclerView.getChildAt(i);
            android.widget.TextView name = row.findViewById(com.renvenia.zhongxinvideo.R.id.tvName);
            if (name != null && "初级会计实务·题库".equals(name.getText().toString())) {
                assertEquals("有效期:" + end + "到期", ((android.widget.TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvDate)).getText().toString());
                shown = row.isShown();
            }
        }
        assertTrue(shown);
    }

    /** Opens my courses on "福利兑换", taps the first goods row, and gives the screen it started. */
    private Intent tapFirstExchanged() {
        ActivityMyCourse screen = Robolectric.buildActivity(ActivityMyCourse.class, new Intent(app, ActivityMyCourse.class)).setup().get();
        // the user turns to the "福利兑换" tab
        screen.binding.viewPager.setCurrentItem(2);
        Backend.idleUntil(() -> true);
        ExchangeCourseFragment exchanged = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExchangeCourseFragment) {
                exchanged = (ExchangeCourseFragment) f;
            }
        }
        ExchangeCourseFragment tab = exchanged;
        Backend.idleUntil(() -> {
            for (Object o : tab.adapter.getData()) {
                if (((MultiItemEntity) o).getItemType() == 20) {
                    return true;
                }
            }
            return false;
        });
        int at = -1;
        for (int i = 0; i < tab.adapter.getData().size() && at < 0; i++) {
            if (((MultiItemEntity) tab.adapter.getItem(i)).getItemType() == 20) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        // the course's row stands on screen under its code (not pushed below by it), and the user taps it
        int course = at;
        Backend.idleUntil(() -> tab.binding.w.findViewHolderForAdapterPosition(course) != null);
        android.view.View row = tab.binding.w.findViewHolderForAdapterPosition(course).itemView;
        assertTrue(row.isShown() && row.getHeight() > 0 && row.getBottom() <= tab.binding.w.getHeight());
        row.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
