/*
 * Opens CommonWebActivity through Robolectric with the given intent extras, then checks the URL
 * its web view last loaded, read through the view's shadow, and the title bar text. Without a
 * PARAM_CONTENT extra, the activity is expected to finish itself during setup.
 */
package com.th.kjjl.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenterex.app.librarycore.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The module's web page as a banner opens it: the link in PARAM_CONTENT is loaded, the given
 * title shown; without a link the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonWebActivityTest {

    @Test
    public void bannerLinkIsLoadedUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("PARAM_CONTENT", "https://h5.example/activity/spring")
                .putExtra("PARAM_TITLE", "春季活动");
        // setup() drives the activity through create, start and resume, so anything loaded in
        // those callbacks is already recorded.
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        // The shadow records the requested URL without any network access.
        assertEquals("https://h5.example/activity/spring", shadowOf(activity.vb.webView).getLastLoadedUrl());
        assertEquals("春季活动", activity.vb.mTitleBarView.getTv_title().getText().toString());
    }

    @Test
    public void withoutLinkTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        // isFinishing is true only if finish was called during setup.
        assertTrue(controller.get().isFinishing());
    }
}
