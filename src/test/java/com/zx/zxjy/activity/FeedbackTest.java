package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;


import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import app.fragment.FeedbackAddFragment;
import app.fragment.FeedbackListFragment;

/**
 * Feedback (U3), as the mine tab opens it: a text of at least 15 characters is sent, and the
 * feedback list then holds it, not yet answered.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends ScreenTest {

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        String token = Backend.signIn(app, server, "13800000001", "study123").getString("accessToken");
        // an earlier feedback of the user's
        Backend.post(server, "Feedback/Add", "{\"param\":{\"description\":\"课程目录里的第二章视频播放不了，请尽快处理一下\"}}", token);
        Intent open = new Intent(app, ActivityFragment.class)
                .putExtra("key_data", FeedbackAddFragment.class.getCanonicalName());
        ActivityFragment screen = Robolectric.buildActivity(ActivityFragment.class, open).setup().get();
        Backend.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FeedbackAddFragment && f.getView() != null));
        FeedbackAddFragment add = (FeedbackAddFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedbackAddFragment).findFirst().get();

        add.binding.etContent.setText("视频卡顿");
        add.binding.btnSubmit.performClick();
        assertEquals("请输入不少于15个字", ShadowToast.getTextOfLatestToast());

        String text = "第三章的讲义下载后打不开，希望能修复一下，谢谢";
        add.binding.etContent.setText(text);
        add.binding.btnSubmit.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Backend.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FeedbackListFragment && ((FeedbackListFragment) f).feedbackAdapter.getData().size() > 0));
        FeedbackListFragment list = (FeedbackListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedbackListFragment).findFirst().get();
        assertEquals(text, list.feedbackAdapter.getItem(0).getDescription());
        // both rows are on screen, not only bound: the list has height and laid them out
        Backend.rowsShown(list.binding.w, 2);
        // under the list's title
        assertEquals("反馈记录", screen.getTitle().toString());
        // no reply yet
        assertEquals("未回复", ((TextView) list.binding.w.getChildAt(0)
                .findViewById(com.renvenia.zhongxinvideo.R.id.tvContent)).getText().toString());
    }
}
