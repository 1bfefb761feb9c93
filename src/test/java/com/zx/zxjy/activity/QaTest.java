/*
 * Covers asking a question and the answer-details screen, with 13800000001 signed in and subject
 * 11 stored. The ask test waits for the categories to load and lay out and checks their position.
 * Submitting without a category must be refused by toast. It then picks the first category and
 * checks the sent alert and the server's list of the user's questions. The details test drops the
 * login flag and the shared httpClient, builds ActivityQADetails from extras and checks the order
 * of its item types.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adapter.AnswerItem;
import app.ScreenTest;
import app.common.AppCleaner;
import downloadui.SpUtils;

/**
 * Questions and answers (Q6): asking (the categories of the chosen subject come from the server;
 * a question needs a category and a text, and once sent it is among the user's questions), and the
 * older details screen with the question's answers and the related questions.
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
        // There are two waits: first for the adapter's data to arrive, then for the list to have
        // one child view per item, so its position can be measured.
        Backend.idleUntil(() -> screen.categoryAdapter.getData().size() > 0);
        // the categories stand side by side under the title bar, the submit button on screen
        Backend.idleUntil(() -> screen.binding.categoryList.getChildCount() == screen.categoryAdapter.getData().size());
        int[] at = new int[2];
        screen.binding.categoryList.getLocationOnScreen(at);
        // at[1] is the list's top in screen coordinates, compared with the title bar's bottom.
        assertTrue(at[1] >= screen.binding.titleBar.getRoot().getBottom() && screen.binding.submitButton.isShown());

        screen.binding.contentEdit.setText("存货的期末计量怎么做？");
        screen.binding.submitButton.performClick();
        // Only the content has been set at this point, so the refusal is for the missing category.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        screen.categoryAdapter.getOnItemClickListener().onItemClick(screen.categoryAdapter, null, 0);
        screen.binding.titleEdit.setText("存货期末计量");
        screen.binding.submitButton.performClick();
        assertEquals("已发送", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());

        JSONArray mine = Backend.post(server, "Question/QueryMy", "{\"param\":{}}", user.getString("accessToken")).getJSONArray("value");
        // The question just sent is expected first in QueryMy's value array.
        assertEquals("存货的期末计量怎么做？", mine.getJSONObject(0).getString("contents"));
    }

    @Test
    public void theOlderDetailsScreenListsAnswersAndRelatedQuestions() {
        SpUtils.remove(app, "sp_key_islogin");
        // Together with removing sp_key_islogin, this drops state left by setUp's sign-in, so the
        // details screen runs without the login flag.
        AppCleaner.httpClient = null;
        Bundle extras = new Bundle();
        extras.putInt("AnswerId", 1);
        extras.putInt("OneId", 1);
        extras.putInt("TwoId", 11);
        extras.putString("content", "预收账款为什么属于负债而不是资产？");
        ActivityQADetails screen = Robolectric.buildActivity(ActivityQADetails.class,
                new Intent(app, ActivityQADetails.class).putExtras(extras)).setup().get();
        Backend.idleUntil(() -> screen.dataList.size() > 0);

        // The expected list shape is: index 0 of type 1 with a non-empty answer list, and index 1
        // a type 2 heading. After that comes one type 3 row per related question, none with id 1,
        // the AnswerId passed in.
        assertEquals(1, screen.dataList.get(0).getItemType());
        assertFalse(screen.dataList.get(0).getData().getList().isEmpty());
        AnswerItem heading = screen.dataList.get(1);
        assertEquals(2, heading.getItemType());
        assertEquals(heading.getData().getRelevant().size(), screen.dataList.size() - 2);
        for (AnswerItem related : screen.dataList.subList(2, screen.dataList.size())) {
            assertEquals(3, related.getItemType());
            assertNotEquals(1, related.getBean().getId());
        }
    }
}
