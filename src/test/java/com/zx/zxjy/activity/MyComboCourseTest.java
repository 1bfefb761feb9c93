package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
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
 * Studying a bought combo course (C6), opened as the combo page hands over to it (key_data = the
 * combo id, key_title its name): its courses come grouped by stage, one page per subject.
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
        server.stop();
    }

    @Test
    public void boughtComboListsItsCoursesByStage() throws Exception {
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"KJ2025-CCCC-0001\"}}", user.getString("accessToken"));
        Intent intent = new Intent(app, ActivityMyComboCourseInfo.class)
                .putExtra("key_data", "2")
                .putExtra("key_title", "2025中级会计职称·精品班");
        ActivityMyComboCourseInfo screen = Robolectric.buildActivity(ActivityMyComboCourseInfo.class, intent).setup().get();
        Backend.idleUntil(() -> !screen.courseMap.isEmpty());
        assertEquals("2025中级会计职称·精品班", screen.binding.titleBinding.tvTitle.getText().toString());
        assertFalse(screen.stageSubjectList.isEmpty());
        assertEquals(screen.stageSubjectList.size(), screen.binding.viewPager.getAdapter().getCount());
    }
}
