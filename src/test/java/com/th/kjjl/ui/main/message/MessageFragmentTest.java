package com.th.kjjl.ui.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.ui.main.message.http.KfChatUtil;
import com.th.kjjl.utils.UserUtils;
import com.th.kjjl.ws.WsUtils;
import com.zx.zxjy.activity.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The Message tab as the main screen's tab bar loads it (route /exam/messageFragment): the signed-in
 * user's notices from the server, newest first; signed out, the tab asks for a sign-in instead.
 */
public class MessageFragmentTest extends ModuleScreenTest {

    private MessageFragment showTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void theUsersNoticesAreListedNewestFirst() throws Exception {
        signIn(BUYER);
        MessageFragment tab = showTab();
        idleUntil(() -> tab.listBean != null && !tab.listBean.isEmpty());

        // three notices to this user and one to everybody
        assertEquals(4, tab.listBean.size());
        assertEquals("直播即将开始", tab.listBean.get(0).title);
        assertEquals("课程更新", tab.listBean.get(2).title);
        assertEquals(View.GONE, tab.vb.mNoDataView.getVisibility());

        // the customer-service socket, as the main screen starts it after sign-in: it connects
        // though no agent is online
        WsUtils.getInstance().disConnect();
        WsUtils.getInstance().setWsUrl("");
        KfChatUtil.refreshToken(context(), ActivityMain::connectWebSocket);
        idleUntil(() -> WsUtils.getInstance().isConnected());
    }

    /** A message sent while the service socket is down queues its reconnect; signing out then keeps it closed. */
    @Test
    public void signingOutDropsTheSocketsWaitingReconnect() throws Exception {
        signIn(BUYER);
        WsUtils.getInstance().disConnect();
        WsUtils.getInstance().setWsUrl("");
        boolean[] stored = {false};
        KfChatUtil.refreshToken(context(), config -> {
            UserUtils.setWsToken(config.token);
            UserUtils.setWsUrl(config.webSoketUrl);
            stored[0] = true;
        });
        idleUntil(() -> stored[0]);

        WsUtils.getInstance().sendMsg("在吗");
        // the user signs out (设置 → 退出登录) before the reconnect is due
        WsUtils.getInstance().disConnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(WsUtils.getInstance().isConnected());
    }

    @Test
    public void signedOutTheTabAsksForASignIn() {
        MessageFragment tab = showTab();

        assertTrue(tab.listBean.isEmpty());
        assertEquals(View.VISIBLE, tab.vb.mNoDataView.getVisibility());
        assertEquals("去登录", tab.vb.mNoDataView.getRetry().getText().toString());
    }
}
