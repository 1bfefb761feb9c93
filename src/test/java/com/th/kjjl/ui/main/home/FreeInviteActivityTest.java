package com.th.kjjl.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * Claiming a free course (H3): the new-user area opens the activity page with the offer's id
 * (PARAM_ID); activating it makes the course the user's.
 */
public class FreeInviteActivityTest extends ModuleScreenTest {

    @Test
    public void aFreeCourseIsActivated() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1);
        FreeInviteActivity screen = open(FreeInviteActivity.class, extras);
        idleUntil(() -> "会计入门公开课".contentEquals(screen.vb.tvCourseName.getText()));
        assertEquals("课程未激活", screen.vb.tvCourseStatus.getText().toString());

        screen.vb.tvActive.performClick();
        idleUntil(() -> "课程已激活".contentEquals(screen.vb.tvCourseStatus.getText()));
        assertEquals("已激活", screen.vb.tvActive.getText().toString());
        JSONArray activated = post("FreeActivity/QueryActivated", "{\"pageNo\":1,\"pageSize\":10}").getJSONArray("value");
        boolean found = false;
        for (int i = 0; i < activated.size(); i++) {
            found |= activated.getJSONObject(i).getIntValue("id") == 1;
        }
        assertTrue(found);
    }
}
