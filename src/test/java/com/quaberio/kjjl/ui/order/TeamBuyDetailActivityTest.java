package com.quaberio.kjjl.ui.order;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.ModuleScreenTest;

import org.junit.Test;

/**
 * A team buy (P8): the group's page, opened with the order's id (PARAM_ID) as the order page opens
 * it, shows the product, one place per member of the group and how many are still missing.
 */
public class TeamBuyDetailActivityTest extends ModuleScreenTest {

    @Test
    public void theGroupShowsItsMembersAndEmptyPlaces() throws Exception {
        signIn(BUYER);
        JSONObject order = post("Order/AddTeamBuyOrder", "{\"teamBuyId\":1,\"deliverId\":1}");
        Bundle extras = new Bundle();
        extras.putInt("PARAM_ID", order.getIntValue("id"));
        TeamBuyDetailActivity screen = open(TeamBuyDetailActivity.class, extras);
        idleUntil(() -> "初级会计职称·历年真题精解".contentEquals(screen.vb.tvTitle.getText()));

        // a group of three: the buyer and two empty places
        assertEquals(3, screen.vb.llPeoples.getChildCount());
        assertEquals("2", screen.vb.tvLeakPeopleCounts.getText().toString());
    }
}
