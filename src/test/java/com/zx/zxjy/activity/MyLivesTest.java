package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.activity.player.LivePlayerTest;

import app.binding.PlayerPageBinding;
import app.fragment.CourseListFragment2;
import app.fragment.LiveAppointmentFragment;
import backend.Server;

/**
 * My lives (L6), opened from the Mine grid: the booked tab lists the session the user booked, and
 * its button cancels the booking, which leaves the list and the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLivesTest {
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

    @Test
    public void bookedSessionIsListedAndCancelled() throws Exception {
        // session 3 starts in two days
        Backend.post(server, "Live/GetAppointment", "{\"param\":\"3\"}", user.getString("accessToken"));
        ActivityMyLiveCourseList screen = Robolectric.buildActivity(ActivityMyLiveCourseList.class,
                new Intent(app, ActivityMyLiveCourseList.class)).setup().get();
        LiveAppointmentFragment booked = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveAppointmentFragment) {
                booked = (LiveAppointmentFragment) f;
            }
        }
        LiveAppointmentFragment tab = booked;
        Backend.idleUntil(() -> tab.adapter.getData().size() == 1);

        // the list sits in a pager page that Robolectric does not lay out: lay it out as the screen would
        tab.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.binding.recyclerView.layout(0, 0, 1080, 1920);
        View row = tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(com.renvenia.zhongxinvideo.R.id.btnAction).performClick();
        Backend.idleUntil(() -> tab.adapter.getData().isEmpty());
        assertEquals("预约已取消", ShadowToast.getTextOfLatestToast());
        // and the booking is gone on the server too (the list would bring it back on reopening)
        assertEquals(false, Backend.post(server, "Live/CheckAppointment", "{\"param\":\"3\"}", user.getString("accessToken")).get("value"));
    }

    /** Two bookings cancelled one after the other, before the first answer, both leave the list. */
    @Test
    public void twoBookingsCancelledAtOnceBothLeave() throws Exception {
        // sessions 3 and 5 are still to come
        Backend.post(server, "Live/GetAppointment", "{\"param\":\"3\"}", user.getString("accessToken"));
        Backend.post(server, "Live/GetAppointment", "{\"param\":\"5\"}", user.getString("accessToken"));
        ActivityMyLiveCourseList screen = Robolectric.buildActivity(ActivityMyLiveCourseList.class,
                new Intent(app, ActivityMyLiveCourseList.class)).setup().get();
        LiveAppointmentFragment booked = (LiveAppointmentFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveAppointmentFragment).findFirst().get();
        Backend.idleUntil(() -> booked.adapter.getData().size() == 2);
        LivePlayerTest.row(booked.binding.recyclerView, 0).findViewById(com.renvenia.zhongxinvideo.R.id.btnAction).performClick();
        LivePlayerTest.row(booked.binding.recyclerView, 1).findViewById(com.renvenia.zhongxinvideo.R.id.btnAction).performClick();
        Backend.idleUntil(() -> booked.adapter.getData().isEmpty()
                && !booked.binding.refreshLayout.isRefreshing());
        assertEquals(false, Backend.post(server, "Live/CheckAppointment", "{\"param\":\"3\"}", user.getString("accessToken")).get("value"));
        assertEquals(false, Backend.post(server, "Live/CheckAppointment", "{\"param\":\"5\"}", user.getString("accessToken")).get("value"));
    }

    /** L6: a booked session's row names its live course above the session booked. */
    @Test
    public void bookedRowNamesTheCourseAboveTheSession() throws Exception {
        Backend.post(server, "Live/GetAppointment", "{\"param\":\"3\"}", user.getString("accessToken"));
        ActivityMyLiveCourseList screen = Robolectric.buildActivity(ActivityMyLiveCourseList.class,
                new Intent(app, ActivityMyLiveCourseList.class)).setup().get();
        LiveAppointmentFragment booked = (LiveAppointmentFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveAppointmentFragment).findFirst().get();
        Backend.idleUntil(() -> booked.adapter.getData().size() == 1);
        View row = LivePlayerTest.row(booked.binding.recyclerView, 0);
        assertEquals("初级会计·考前直播冲刺班", ((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvName)).getText().toString());
        assertEquals("第三讲 收入费用利润", ((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvChapter)).getText().toString());
    }

    /** 已购买 lists a live held through a combo; its row reads the session on air and opens the player, which plays the paid first replay. */
    @Test
    public void liveOfComboHeldIsListedAndPlays() throws Exception {
        // combo 1 holds live 1
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"KJ2025-DDDD-0001\"}}", user.getString("accessToken"));
        ActivityMyLiveCourseList screen = Robolectric.buildActivity(ActivityMyLiveCourseList.class,
                new Intent(app, ActivityMyLiveCourseList.class)).setup().get();
        screen.binding.tabLayout.getTabAt(1).select();
        CourseListFragment2 bought = (CourseListFragment2) screen.getSupportFragmentManager().getFragments().get(1);
        Backend.idleUntil(() -> bought.adapter.getData().size() == 1);
        View row = LivePlayerTest.row(bought.binding.recyclerView, 0);
        Backend.beside(row.findViewById(com.renvenia.zhongxinvideo.R.id.ivIcon), row.findViewById(com.renvenia.zhongxinvideo.R.id.tvName));
        // the session on air, 第二讲 (today 00:00 to tomorrow 00:00), with its name, not 暂无
        assertTrue(((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvFeature)).getText().toString()
                .matches("近期直播:\\d{4}-\\d{2}-\\d{2} 00:00-00:00"));
        assertEquals("第二讲 负债与所有者权益", ((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvDesc)).getText().toString());
        row.performClick();
        ActivityLivePlayer player = Robolectric.buildActivity(ActivityLivePlayer.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> player.liveInfo != null && player.detailFragment.binding != null);
        LivePlayerTest.row(player.detailFragment.binding.recyclerView, 0).performClick();
        Backend.idleUntil(() -> player.currentVideo != null && "1".equals(player.currentVideo.getId())
                && String.valueOf(((PlayerPageBinding) player.binding).sampleVideo.getCurrentPlayer().getUrl()).endsWith("/media/replay-1.mp4"));
    }
}
