package com.quaberio.kjjl.ui.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * A question of the Q&A as a question list opens it (route /exam/fragmentQADetail, PARAM_CONTENT
 * the question's id): the question from the server, and a comment sent with the keyboard's send
 * key, which the server keeps and the page lists.
 */
public class QADetailActivityTest extends ModuleScreenTest {

    private QADetailActivity openQuestion(int id) {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_CONTENT", id);
        QADetailActivity screen = open(QADetailActivity.class, extras);
        idleUntil(() -> screen.qaBean != null);
        return screen;
    }

    @Test
    public void theQuestionIsShown() throws Exception {
        signIn(BUYER);
        QADetailActivity screen = openQuestion(3);

        assertEquals("权益法下被投资单位宣告分红，投资方怎么处理？", screen.vb.tvContent.getText().toString());
        // nobody has answered yet: no teacher to follow
        assertTrue(screen.vb.btnFollow.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aCommentIsSentAndListed() throws Exception {
        signIn(BUYER);
        QADetailActivity screen = openQuestion(3);

        screen.vb.etComment.setText("同问，成本法下呢？");
        screen.vb.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> screen.vb.etComment.getText().length() == 0);

        // the new comment is the list's last row, shown with its text
        RecyclerView list = screen.vb.recyclerView;
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = list.getLayoutManager().findViewByPosition(last).findViewById(com.th.kjjl.R.id.tv_content);
        assertEquals("同问，成本法下呢？", shown.getText().toString());
        assertTrue(shown.getHeight() > 0);
        JSONArray kept = post("Question/QueryComments", "{\"questionId\":3}").getJSONArray("value");
        assertEquals("同问，成本法下呢？", kept.getJSONObject(kept.size() - 1).getString("description"));
    }

    /** Q1: the asker's follow-up (a role 2 reply) shows the asker's avatar in the right column. */
    @Test
    public void theAskersFollowUpShowsHisAvatar() throws Exception {
        signIn(BUYER);
        QADetailActivity screen = openQuestion(1);
        RecyclerView list = screen.vb.recyclerView;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // the follow-up is a row under the answer: lay the list out tall enough for both
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 2000);
        View mine = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View head = list.getChildAt(i).findViewById(com.th.kjjl.R.id.head_right);
            mine = head != null && head.isShown() ? head : mine;
        }
        Object request = mine.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertTrue(String.valueOf(model.get(request)).endsWith("/media/avatar1.png"));
    }

    /** Q4: the page refreshes nothing of its own, so a finger pulling it down sees 正在刷新... go again. */
    @Test
    public void aPullDownComesBackToRest() throws Exception {
        signIn(BUYER);
        QADetailActivity screen = openQuestion(3);

        pullDown(screen, screen.vb.recyclerView);
        assertEquals(RefreshState.Refreshing, screen.vb.refreshLayout.getState());
        idleUntil(() -> screen.vb.refreshLayout.getState() == RefreshState.None);
    }
}
