package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.main.mine.MakeIntegralActivity;

import org.junit.Test;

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
