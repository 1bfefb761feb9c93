package com.zx.zxjy.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.PlayerPageBinding;
import backend.Server;

/**
 * Watching a live class (L3), opened as the live lists and the study tab open it (key_data = the
 * live course, key_obj = the session): a free session of a course the user has not bought plays,
 * from the live stream while the session is on; an upcoming session counts down to its start, and a
 * paid replay asks the user to buy the course.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {
    private Server server;
    private Application app;
    private String token;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has bought nothing
        token = Backend.signIn(app, server, "13800000002", "study456").getString("accessToken");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void freeSessionOnAirPlaysItsStream() throws Exception {
        Intent intent = new Intent(app, ActivityLivePlayer.class).putExtra("key_data", "1").putExtra("key_obj", "2");
        ActivityLivePlayer player = Robolectric.buildActivity(ActivityLivePlayer.class, intent).setup().get();
        Backend.idleUntil(() -> player.liveInfo != null && player.currentVideo != null
                && ((PlayerPageBinding) player.binding).sampleVideo.getCurrentPlayer().getUrl() != null);
        assertEquals("2", player.currentVideo.getId());
        assertTrue(((PlayerPageBinding) player.binding).sampleVideo.getCurrentPlayer().getUrl().endsWith("/media/live-2.flv"));

        RecyclerView list = player.detailFragment.binding.recyclerView;
        // the third session starts in two days: its countdown runs
        TextView countdown = ((PlayerPageBinding) player.binding).countdownText;
        String before = countdown.getText().toString();
        row(list, 2).performClick();
        // views change on the main thread only: nothing shows before its looper runs
        Thread.sleep(300);
        assertEquals(before, countdown.getText().toString());
        Backend.idleUntil(() -> countdown.getText().toString().startsWith("距离开课还有"));
        // the first session's replay is not free and the course not bought: the buy prompt
        row(list, 0).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("暂无权限观看,\n请购买课程后观看.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // and the video area says so, not that the replay is being uploaded
        TextView notice = ((PlayerPageBinding) player.binding).noticeLayout;
        assertTrue(notice.isShown());
        assertEquals("暂无观看权限", notice.getText().toString());
    }

    /** L3: half of the free course's replay (公开课：借贷记账法) watched, as the player records it, reads 已学50.0% on its catalogue row. */
    @Test
    public void aReplayHalfWatchedReadsHalfLearnt() throws Exception {
        Backend.post(server, "Live/CheckFlag", "{\"param\":{\"courseId\":\"2\",\"videoID\":\"4\",\"videoType\":1,\"studyTime\":1800,\"totalTime\":3600,\"status\":0}}", token);
        Intent intent = new Intent(app, ActivityLivePlayer.class).putExtra("key_data", "2").putExtra("key_obj", "4");
        ActivityLivePlayer player = Robolectric.buildActivity(ActivityLivePlayer.class, intent).setup().get();
        Backend.idleUntil(() -> player.liveInfo != null && player.detailFragment.adapter.getData().size() == 2);
        TextView learnt = row(player.detailFragment.binding.recyclerView, 0).findViewById(com.renvenia.zhongxinvideo.R.id.tvProgress);
        assertEquals("已学50.0%", learnt.getText().toString());
        assertTrue(learnt.isShown());
    }

    /**
     * L3: the ··· sheet's 收藏 collects the live (the sheet then reads 已收藏); 立即购买 in the room of a live not bought
     * makes its order and opens the payment of it, as the live's page does, where 支付宝 leaves it unpaid.
     */
    @Test
    public void buyInTheRoomOpensThePaymentOfTheLive() throws Exception {
        Intent intent = new Intent(app, ActivityLivePlayer.class).putExtra("key_data", "1").putExtra("key_obj", "2");
        ActivityLivePlayer player = Robolectric.buildActivity(ActivityLivePlayer.class, intent).setup().get();
        Backend.idleUntil(() -> player.liveInfo != null && Backend.answered());
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        player.chatFragment.inputPanel.findViewsWithText(more, "···", View.FIND_VIEWS_WITH_TEXT);
        more.get(0).performClick();
        RecyclerView sheet = player.chatFuncPopup.getContentView().findViewById(com.renvenia.zhongxinvideo.R.id.rvList);
        TextView collect = row(sheet, 0).findViewById(com.renvenia.zhongxinvideo.R.id.tvText);
        assertEquals("未收藏", collect.getText().toString());
        row(sheet, 0).performClick();
        Backend.idleUntil(() -> "已收藏".equals(((TextView) row(sheet, 0).findViewById(com.renvenia.zhongxinvideo.R.id.tvText)).getText().toString()));
        assertTrue(Backend.post(server, "Live/GetCollectInfo", "{\"param\":\"1\"}", token).getBooleanValue("isCollect"));

        ((PlayerPageBinding) player.binding).toolbar.btnBuy.performClick();
        Backend.idleUntil(() -> org.robolectric.Shadows.shadowOf(player).peekNextStartedActivity() != null);
        Intent pay = org.robolectric.Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(com.zx.zxjy.activity.ActivityPay.class.getName(), pay.getComponent().getClassName());
        com.zx.zxjy.activity.ActivityPay screen = Robolectric.buildActivity(com.zx.zxjy.activity.ActivityPay.class, pay).setup().get();
        Backend.idleUntil(() -> screen.orderInfo != null);
        screen.binding.alipayRadio.performClick();
        screen.binding.payButton.performClick();
        Backend.idleUntil(() -> "在线支付暂不可用，订单保持待支付状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待支付", Backend.post(server, "Order/Get", "{\"param\":\"" + pay.getStringExtra("key_data") + "\"}", token).getString("payStateName"));
    }

    /** The catalogue sits in a pager page that Robolectric does not lay out: lays it out as the screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
