package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
}
