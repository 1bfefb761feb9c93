package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import downloadui.SpUtils;

/**
 * Asking a question (Q6): the categories of the chosen subject come from the server; a question
 * needs a category and a text, and once sent it is among the user's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class QaTest extends ScreenTest {
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        user = Backend.signIn(app, server, "13800000001", "study123");
        SpUtils.put(app, "sp_key_subject_id", "11");
    }

    @Test
    public void aQuestionIsPostedUnderItsCategory() throws Exception {
        ActivityQAAdd screen = Robolectric.buildActivity(ActivityQAAdd.class).setup().get();
        Backend.idleUntil(() -> screen.categoryAdapter.getData().size() > 0);

        screen.binding.contentEdit.setText("存货的期末计量怎么做？");
        screen.binding.submitButton.performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        screen.categoryAdapter.getOnItemClickListener().onItemClick(screen.categoryAdapter, null, 0);
        screen.binding.titleEdit.setText("存货期末计量");
        screen.binding.submitButton.performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已发送", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        JSONArray mine = Backend.post(server, "Question/QueryMy", "{\"param\":{}}", user.getString("accessToken")).getJSONArray("value");
        assertEquals("存货的期末计量怎么做？", mine.getJSONObject(0).getString("contents"));
    }
}
