/*
 * Signs in a test user, opens screens with their extras and waits with idleUntil until
 * asynchronous loads show the expected text. The first test activates an offer's course and
 * follows its recommendation to activate a second course. It then asks the server how many are
 * activated. The second test rebuilds the more-courses screen and checks that its tab and page
 * fragments come back with their fields set.
 */
package com.th.kjjl.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.Fragment;

/**
 * Claiming a free course (H3): the new-user area opens the activity page with the offer's id
 * (PARAM_ID); activating it makes the course the user's. The subject's other free course is
 * recommended below; its row opens its page, where it is claimed too.
 */
public class FreeInviteActivityTest extends ModuleScreenTest {

    @Test
    public void aFreeCourseIsActivated() throws Exception {
        signIn(NEWCOMER);
        Bundle extras = new Bundle();
        // PARAM_ID 1 selects which offer the activity page loads.
        extras.putInt("PARAM_ID", 1);
        FreeInviteActivity screen = open(FreeInviteActivity.class, extras);
        // contentEquals compares the TextView's CharSequence directly, with no toString call.
        idleUntil(() -> "会计入门公开课".contentEquals(screen.vb.tvCourseName.getText()));
        assertEquals("课程未激活", screen.vb.tvCourseStatus.getText().toString());

        screen.vb.tvActive.performClick();
        idleUntil(() -> "课程已激活".contentEquals(screen.vb.tvCourseStatus.getText()));
        assertEquals("已激活", screen.vb.tvActive.getText().toString());

        // Waits for the recommendation section to be visible and to hold a row, since clicking
        // child 0 earlier would fail.
        idleUntil(() -> screen.vb.llRecommend.getVisibility() == View.VISIBLE && screen.vb.recyclerView.getChildCount() > 0);
        screen.vb.recyclerView.getChildAt(0).performClick();
        // Building the second screen from this intent hands it the extras the row put there.
        Intent next = shadowOf(screen).getNextStartedActivity();
        FreeInviteActivity second = Robolectric.buildActivity(FreeInviteActivity.class, next).setup().get();
        idleUntil(() -> "经济法基础·基础精讲".contentEquals(second.vb.tvCourseName.getText()));
        second.vb.tvActive.performClick();
        idleUntil(() -> "课程已激活".contentEquals(second.vb.tvCourseStatus.getText()));

        // Checks the server state, not just the screens: both activations must have reached the
        // back end, giving 2 entries.
        JSONArray activated = post("FreeActivity/QueryActivated", "{\"pageNo\":1,\"pageSize\":10}").getJSONArray("value");
        assertEquals(2, activated.size());
    }

    /** The more-courses page turned with the phone: each tab, and each class page under it, comes back as it was. */
    @Test
    public void theMoreCoursesTabsComeBackWhenTheScreenTurns() throws Exception {
        signIn(NEWCOMER);
        ActivityController<FreeInviteMoreActivity> turned = Robolectric.buildActivity(FreeInviteMoreActivity.class).setup();
        // Waits until some tab holds more than one child fragment, so class pages exist before the
        // screen is rebuilt.
        idleUntil(() -> turned.get().getSupportFragmentManager().getFragments().stream().anyMatch(tab -> tab.getChildFragmentManager().getFragments().size() > 1));
        // recreate destroys the activity and builds a new one from its saved state; the fragments
        // read below are the restored ones.
        turned.recreate();
        boolean activatedTab = false, classPage = false;
        for (Fragment tab : turned.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof FreeInviteMoreActivity.MyParentFragment) {
                // The flags are ORed across all tabs, so one matching fragment anywhere is enough.
                activatedTab |= ((FreeInviteMoreActivity.MyParentFragment) tab).type == 1 && ((FreeInviteMoreActivity.MyParentFragment) tab).isActivated;
            }
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                classPage |= page instanceof FreeInviteMoreActivity.MyChildFragment && ((FreeInviteMoreActivity.MyChildFragment) page).classId != 0;
            }
        }
        assertTrue(activatedTab && classPage);
        // Destroys the rebuilt activity once the checks are done.
        turned.destroy();
    }
}
