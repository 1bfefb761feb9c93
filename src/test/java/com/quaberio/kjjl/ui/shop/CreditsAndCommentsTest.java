package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONArray;
import com.quaberio.kjjl.databinding.ItemSignRecordBinding;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.R;
import com.th.kjjl.ui.main.mine.MakeIntegralActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Earning credits by the daily sign-in (P9) and rating a course from its comment tab (P10), against
 * the back-end replacement.
 */
public class CreditsAndCommentsTest extends ModuleScreenTest {

    @Test
    public void theDailySignInAddsCredits() throws Exception {
        signIn(BUYER);
        MakeIntegralActivity screen = open(MakeIntegralActivity.class, null);
        idleUntil(() -> "120".contentEquals(screen.vb.tvIntegral.getText()));
        assertEquals("0", screen.vb.tvDay.getText().toString());

        screen.vb.tvSign.performClick();
        // the screen reloads the sign-in card after the sign-in
        idleUntil(() -> "1".contentEquals(screen.vb.tvDay.getText()));
        assertEquals("125", screen.vb.tvIntegral.getText().toString());
        // the week's days before today are marked signed or not (Monday: today itself, if today is Monday)
        View week = screen.vb.recyclerView;
        week.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        week.layout(0, 0, 1080, week.getMeasuredHeight());
        String monday = ItemSignRecordBinding.bind(screen.vb.recyclerView.getChildAt(0)).tvSignStatus.getText().toString();
        assertTrue(monday, monday.equals("未签") || monday.equals("已签"));
    }

    @Test
    public void aCourseIsExchangedForPointsAndRefusedWhenTheyFallShort() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1);
        for (String user : new String[] {NEWCOMER, BUYER}) {
            signIn(user);
            ShopCourseDetailActivity screen = open(ShopCourseDetailActivity.class, extras);
            idleUntil(() -> screen.courseDetailBean != null);
            screen.vb.tvExchange.performClick();
            assertTrue(screen.integralExchangeDialog.isShowing());
            CheckBox agree = screen.integralExchangeDialog.findViewById(R.id.cb_ok);
            assertEquals("我已阅读并同意", agree.getText().toString());
            // the screen-wide sheet's confirm button is shown whole: nothing cut off at the right
            View ok = screen.integralExchangeDialog.findViewById(R.id.tv_ok);
            Rect shown = new Rect();
            idleUntil(() -> ok.getGlobalVisibleRect(shown));
            assertEquals(ok.getWidth(), shown.width());
            agree.performClick();
            screen.integralExchangeDialog.findViewById(R.id.tv_ok).performClick();
            if (user.equals(NEWCOMER)) {
                // 30 points for a 100-point course
                assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
            } else {
                idleUntil(() -> screen.courseDetailBean.isIsBuyed());
                assertEquals(20, post("Credits/GetSignInfoData", "{}").getIntValue("credits"));
            }
        }
    }

    @Test
    public void aCourseIsRatedAndCommented() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", 1);
        EvaluateCourseActivity screen = open(EvaluateCourseActivity.class, extras);

        screen.vb.rbScore.setRating(4);
        screen.vb.etContent.setText("讲得很清楚，例题很实用");
        screen.vb.tvPub.performClick();
        idleUntil(screen::isFinishing);

        JSONArray comments = post("Course/QueryComments", "{\"goodsId\":1,\"pageNo\":1,\"pageSize\":10}").getJSONArray("value");
        boolean found = false;
        for (int i = 0; i < comments.size(); i++) {
            found |= "讲得很清楚，例题很实用".equals(comments.getJSONObject(i).getString("description"))
                    && comments.getJSONObject(i).getIntValue("starCount") == 4;
        }
        assertTrue(found);
    }
}
