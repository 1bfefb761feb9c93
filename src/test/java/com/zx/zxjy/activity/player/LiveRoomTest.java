package com.zx.zxjy.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMMessage;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.ui.common.PingJjaActivity;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.testsupport.Backend;
import com.zx.zxjy.widget.SampleControlVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import com.alibaba.fastjson.JSONObject;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import app.account.LoginUtil;
import app.binding.PlayerPageBinding;
import backend.Issued;

/**
 * The live room (L5): a coupon the teacher pushes into the room is offered to the student, who
 * claims it; the claim shows in the user's coupons and "去使用" opens the products it is good for.
 * Tipping (L4): an amount picked from the live's grid for an assistant teacher makes an order; paying it is not rebuilt, so the
 * order stays unpaid and no thanks are sent. Rating (L3): a face, a tag and a comment from the 评价 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends ScreenTest {

    private ActivityLivePlayer enterRoom() throws Exception {
        // has no coupon
        return enterRoom("13800000002", "study456");
    }

    private ActivityLivePlayer enterRoom(String phone, String password) throws Exception {
        Backend.signIn(app, server, phone, password);
        Intent intent = new Intent(app, ActivityLivePlayer.class).putExtra("key_data", "1").putExtra("key_obj", "2");
        ActivityLivePlayer player = open(ActivityLivePlayer.class, intent);
        Backend.idleUntil(() -> player.liveConfig != null && player.liveConfig.getLiveRoomId() != null && player.coupons != null);
        return player;
    }

    @Test
    public void couponPushedIntoTheRoomIsClaimed() throws Exception {
        ActivityLivePlayer player = enterRoom();
        assertTrue(player.getCoupons().isEmpty());
        claimPushedCoupon(player);
        assertEquals("2", player.getCoupons().get(0).getCouponId());
        assertEquals("领取成功", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(ActivityCouponProduct.class.getName(), next.getComponent().getClassName());
    }

    /** L5: a user who already holds a coupon is told of the one he claims in the room too. */
    @Test
    public void couponClaimedBesideOneHeldSaysSo() throws Exception {
        // holds 满100减20
        ActivityLivePlayer player = enterRoom("13800000001", "study123");
        assertEquals(1, player.getCoupons().size());
        claimPushedCoupon(player);
        assertEquals("领取成功", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    private void claimPushedCoupon(ActivityLivePlayer player) {
        int held = player.getCoupons().size();
        MsgExtraBody card = new MsgExtraBody();
        card.setId(2);
        card.setType(2);
        card.setPrice(8.5);
        MsgBody body = new MsgBody();
        body.setMsgType(1);
        body.setUserRole(1);
        body.setContentType(11);
        body.setContentExtra(JSON.toJSONString(card));
        // the stand-in IM has no peer: the teacher's card is handed to the room's listener as the SDK would
        EMMessage message = EMMessage.createTxtSendMessage("优惠券", player.liveConfig.getLiveRoomId());
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("extra", JSON.toJSONString(body));
        player.messageListener.onMessageReceived(Collections.singletonList(message));
        Backend.idleUntil(() -> player.couponDialog.isShowing());
        assertEquals("8.5 折", player.couponAmountView.getText().toString());

        player.couponDialog.findViewById(com.renvenia.zhongxinvideo.R.id.btnReceive).performClick();
        Backend.idleUntil(() -> player.getCoupons().size() == held + 1);
    }

    /**
     * A text the student sent (an outgoing row, type -1) shows its words in the chat list; the
     * teacher's answer (an incoming row, type 1) shows under it, each row as high as its content.
     * On a phone's screen: the default 320x470 leaves the chat list under 100 px, less than two
     * rows of name and words.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sentTextShowsInTheChat() throws Exception {
        ActivityLivePlayer player = enterRoom();
        Backend.idleUntil(() -> player.chatFragment.liveConfig != null);
        MsgBody body = new MsgBody();
        body.setMsgType(1);
        body.setContentType(1);
        body.setUserRole(2);
        body.setUserName("李同学");
        body.setContent("老师好");
        EMMessage message = EMMessage.createTxtSendMessage("老师好", player.liveConfig.getLiveRoomId());
        message.setAttribute("extra", JSON.toJSONString(body));
        player.chatFragment.showIncomingMessage(message, true);
        RecyclerView list = player.chatFragment.messageList;
        Backend.idleUntil(() -> list.getChildCount() == 1);
        TextView text = list.getChildAt(0).findViewById(com.renvenia.zhongxinvideo.R.id.tvContent);
        assertEquals("老师好", text.getText().toString());

        // the teacher's answer comes in as the SDK hands it over (the stand-in IM has no peer,
        // so the received message is made through its constructor)
        MsgBody answer = new MsgBody();
        answer.setMsgType(1);
        answer.setContentType(1);
        answer.setUserRole(1);
        answer.setUserName("王老师");
        answer.setContent("同学好");
        java.lang.reflect.Constructor<EMMessage> received = EMMessage.class.getDeclaredConstructor(EMMessage.Type.class, EMMessage.Direct.class);
        received.setAccessible(true);
        EMMessage reply = received.newInstance(EMMessage.Type.TXT, EMMessage.Direct.RECEIVE);
        reply.setBody(new com.hyphenate.chat.EMTextMessageBody("同学好"));
        reply.setAttribute("extra", JSON.toJSONString(answer));
        player.chatFragment.showIncomingMessage(reply, false);
        Backend.idleUntil(() -> player.chatFragment.messageAdapter.getData().size() == 2 && !list.isLayoutRequested());
        // both rows are laid out inside the visible list, the answer under the question
        for (int position = 0; position < 2; position++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            assertTrue("row " + position + " not laid out in the list (" + list.getChildCount() + " shown)", row != null);
            int top = row.itemView.getTop();
            assertTrue("row " + position + " at " + top + " outside the list's " + list.getHeight(), top >= 0 && top < list.getHeight());
        }
        TextView replyText = list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.renvenia.zhongxinvideo.R.id.tvContent);
        assertEquals("同学好", replyText.getText().toString());
    }

    /** A one-to-one message whose extra is plain text passes by: the room's message after it still shows. */
    @Test
    public void aDirectMessageWithPlainExtraLeavesTheRoomsMessage() throws Exception {
        ActivityLivePlayer player = enterRoom();
        Backend.idleUntil(() -> player.chatFragment.liveConfig != null);
        EMMessage direct = EMMessage.createTxtSendMessage("你好", "1");
        direct.setChatType(EMMessage.ChatType.Chat);
        direct.setAttribute("extra", "hello");
        // a notice of the room's
        MsgBody notice = new MsgBody();
        notice.setMsgType(2);
        notice.setContent("直播即将开始");
        EMMessage room = EMMessage.createTxtSendMessage("直播即将开始", player.liveConfig.getLiveRoomId());
        room.setChatType(EMMessage.ChatType.ChatRoom);
        room.setAttribute("extra", JSON.toJSONString(notice));
        player.messageListener.onMessageReceived(java.util.Arrays.asList(direct, room));
        Backend.idleUntil(() -> player.chatFragment.messageAdapter.getData().stream().anyMatch(item -> item.getData() == room));
    }

    @Test
    public void chatSaysTheRoomIsNotConnectedWhenTheImRefusesTheLogin() throws Exception {
        ActivityLivePlayer player = enterRoom();
        // the stand-in IM refuses the login: the chat is handed the room's config all the same
        Backend.idleUntil(() -> player.chatFragment.liveConfig != null);
        ArrayList<View> views = new ArrayList<>();
        player.chatFragment.inputPanel.findViewsWithText(views, "购物车", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, views.get(0).getVisibility());
        EditText input = (EditText) ((ViewGroup) player.chatFragment.inputPanel.getChildAt(0)).getChildAt(2);
        input.setText("老师好");
        player.chatFragment.inputPanel.findViewsWithText(views, "发送", View.FIND_VIEWS_WITH_TEXT);
        views.get(1).performClick();
        Backend.idleUntil(() -> "聊天室未连接".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tipStaysUnpaidWhenPaymentIsRefused() throws Exception {
        ActivityLivePlayer player = enterRoom();
        Backend.idleUntil(() -> player.teacherAdapter.getData().size() == 1);
        assertEquals("王敏", player.teacherAdapter.getItem(0).getNickName());

        player.toggleRewardPopup();
        // the live's amounts fill the grid; the first is in the box, a tap on another puts that one there
        RecyclerView amounts = player.rewardPopup.getContentView().findViewById(com.renvenia.zhongxinvideo.R.id.rvMoneyList);
        amounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        amounts.layout(0, 0, 1080, amounts.getMeasuredHeight());
        assertEquals(4, amounts.getChildCount());
        assertEquals("6.6", player.rewardEditText.getText().toString());
        assertEquals("8.8", ((TextView) amounts.getChildAt(1).findViewById(com.renvenia.zhongxinvideo.R.id.tvText)).getText().toString());
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("8.8", player.rewardEditText.getText().toString());
        player.rewardPopup.getContentView().findViewById(com.th.kjjl.R.id.btnCommit).performClick();
        Backend.idleUntil(() -> player.rewardOrder != null && player.payPopup.isShowing());
        JSONObject tip = Issued.tip(server, player.rewardOrder.getLiveGratuityId());
        assertEquals(8.8, tip.getDoubleValue("amount"), 0.001);

        // the sheet's two pay rows, full width with their words, under the close button
        View sheet = player.payPopup.getContentView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        View wx = sheet.findViewById(com.renvenia.zhongxinvideo.R.id.llWXPay);
        View ali = sheet.findViewById(com.renvenia.zhongxinvideo.R.id.llAliPay);
        assertTrue(wx.getHeight() > 0 && ali.getTop() >= wx.getBottom() && ali.getWidth() == 1080);
        assertEquals("微信支付", ((TextView) ((ViewGroup) wx).getChildAt(0)).getText().toString());
        assertEquals("支付宝支付", ((TextView) ((ViewGroup) ali).getChildAt(0)).getText().toString());
        ali.performClick();
        Backend.idleUntil(() -> "在线支付暂不可用，订单保持待支付状态".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!Issued.tip(server, player.rewardOrder.getLiveGratuityId()).getBooleanValue("isPayed"));
        assertTrue(player.chatFragment.messageAdapter.getData().isEmpty());
    }

    /** L5: the 商品 sheet behind the chat's cart lists the live's goods a row each: cover, name and price, 购买 at the end. */
    @Test
    public void productsSheetShowsTheGoodsInRows() throws Exception {
        ActivityLivePlayer player = enterRoom();
        Backend.idleUntil(() -> player.chatFragment.liveConfig != null);
        ArrayList<View> views = new ArrayList<>();
        player.chatFragment.inputPanel.findViewsWithText(views, "购物车", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        Backend.idleUntil(() -> player.chatFragment.productDialog.isShowing());
        RecyclerView list = player.chatFragment.productDialog.findViewById(com.th.kjjl.R.id.mRecyclerView);
        Backend.idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).getHeight() > 0);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(com.th.kjjl.R.id.tv_title);
        View cover = row.findViewById(com.th.kjjl.R.id.iv_cover);
        View buy = row.findViewById(com.th.kjjl.R.id.tv_buy);
        assertTrue(name.getText().length() > 0 && name.isShown());
        // a row as high as its content, the name beside the cover, 购买 at the row's end
        assertTrue(row.getHeight() < list.getHeight() / 2);
        Backend.beside(cover, name);
        Backend.beside(name, buy);
    }

    /**
     * L3: the 评价 tab opens the rating screen; a face picked (满意) shows its tags, one tag picked,
     * a comment typed and 提交 store the rating and say "评价成功".
     */
    /** The 评价 tab's button opens the rating screen, its five levels come in with the fifth picked. */
    private PingJjaActivity openRating() throws Exception {
        ActivityLivePlayer player = enterRoom();
        ((PlayerPageBinding) player.binding).tabLayout.getTabAt(4).view.performClick();
        player.lectureFragment.binding.btnEvaluate.performClick();
        PingJjaActivity rating = open(PingJjaActivity.class, shadowOf(player).getNextStartedActivity());
        Backend.idleUntil(() -> rating.vb.mMyFlexboxLayout.getChildCount() > 0);
        return rating;
    }

    @Test
    public void aLiveIsRatedByTaps() throws Exception {
        PingJjaActivity rating = openRating();
        rating.vb.ll4.performClick();
        views(rating, "条理清晰").performClick();
        rating.vb.etContent.setText("讲得很清楚");
        Backend.idleUntil(() -> rating.vb.mMyFlexboxLayout.getChildAt(0).getHeight() > 0);
        // as shown: the title bar, the five faces in one row, the tags, 提交 across the screen
        assertTrue(rating.vb.mTitleBarView.getBottom() <= Backend.top(rating.vb.ll1));
        assertEquals(Backend.top(rating.vb.ll1), Backend.top(rating.vb.ll5));
        Backend.beside(rating.vb.ll1, rating.vb.ll2);
        assertTrue(rating.vb.iv5.getWidth() > 0);
        assertTrue(rating.vb.tvSubmit.getWidth() > rating.vb.getRoot().getWidth() / 2 && rating.vb.tvSubmit.getBottom() <= rating.vb.getRoot().getHeight());
        rating.vb.tvSubmit.performClick();
        Backend.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = Issued.liveRating(server);
        assertEquals(4, stored.getIntValue("starCount"));
        assertEquals("满意:条理清晰", stored.getString("starContent"));
        assertEquals("讲得很清楚", stored.getString("description"));
    }

    /** L3: a rating the server refuses (the session was signed out elsewhere meanwhile) is not reported as made; the screen stays. */
    @Test
    public void aRefusedRatingKeepsTheScreen() throws Exception {
        PingJjaActivity rating = openRating();
        rating.vb.ll4.performClick();
        Backend.post(server, "Account/LoginOut", "{}", LoginUtil.getAccessToken());
        rating.vb.tvSubmit.performClick();
        Backend.idleUntil(() -> "评价失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rating.isFinishing());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** L3: the 讲义 tab's free handout (第二讲) downloaded by its 下载 opens in a PDF panel that fills the tab; a tap on it brings the list back. */
    @Test
    public void handoutPreviewFillsTheTab() throws Exception {
        ActivityLivePlayer player = enterRoom();
        ((PlayerPageBinding) player.binding).tabLayout.getTabAt(3).view.performClick();
        app.binding.AttachmentFragmentBinding tab = player.reviewFragment.binding;
        Backend.idleUntil(() -> tab.recyclerView.getChildCount() == 3);
        ((TextView) tab.recyclerView.getChildAt(1).findViewById(com.renvenia.zhongxinvideo.R.id.btnSee)).performClick();
        Backend.idleUntil(() -> tab.recyclerView.getVisibility() == View.GONE && !tab.getRoot().isLayoutRequested());
        assertTrue(tab.pdfView.isShown() && !tab.openFileView.isShown());
        assertEquals(tab.getRoot().getWidth(), tab.pdfView.getWidth());
        assertEquals(tab.getRoot().getHeight(), tab.pdfView.getHeight());
        // a tap on the preview brings the handout list back
        float x = tab.getRoot().getWidth() / 2f, y = tab.getRoot().getHeight() / 2f;
        tab.getRoot().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        tab.getRoot().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(tab.recyclerView.isShown() && !tab.pdfView.isShown());
    }

    /**
     * L3: a free replay (公开课：借贷记账法) picked in the room's catalogue plays with its cover gone;
     * once its controls have hidden, a finger's tap on the video brings them back, their play
     * button pauses it and a tap at the middle of the seek bar moves it there.
     */
    @Test
    public void aTapOnAPlayingReplayShowsItsControls() throws Exception {
        ActivityLivePlayer player = playFreeReplay();
        SampleControlVideo video = ((PlayerPageBinding) player.binding).sampleVideo;
        View controls = video.findViewById(com.th.kjjl.R.id.layout_bottom);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(controls.isShown());
        tap(player, video);
        assertTrue(controls.isShown() && video.getStartButton().isShown());
        tap(player, video.getStartButton());
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, video.getCurrentState());
        tap(player, video.findViewById(com.th.kjjl.R.id.progress));
        assertEquals(video.getDuration() / 2, video.getCurrentPositionWhenPlaying(), video.getDuration() / 20);
    }

    /**
     * L3: a playing replay's full-screen button turns the screen; once turned, the full-screen
     * player's lock, tapped, hides the controls and shows itself locked, and tapped again unlocked.
     */
    @Test
    public void theFullScreenLockShowsItsState() throws Exception {
        ActivityLivePlayer player = playFreeReplay();
        SampleControlVideo video = ((PlayerPageBinding) player.binding).sampleVideo;
        tap(player, video.getFullscreenButton());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // the device turns as asked
        android.content.res.Configuration turned = new android.content.res.Configuration(player.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        player.onConfigurationChanged(turned);
        shadowOf(Looper.getMainLooper()).idle();
        SampleControlVideo full = (SampleControlVideo) video.getCurrentPlayer();
        assertEquals(com.th.kjjl.R.drawable.video_shrink, shadowOf(full.getFullscreenButton().getDrawable()).getCreatedFromResId());
        android.widget.ImageView lock = full.findViewById(com.th.kjjl.R.id.lock_screen);
        tap(player, lock);
        assertFalse(full.findViewById(com.th.kjjl.R.id.layout_bottom).isShown());
        assertEquals(com.th.kjjl.R.drawable.lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        tap(player, lock);
        assertEquals(com.th.kjjl.R.drawable.unlock, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    /** The free replay (公开课：借贷记账法) picked in the room's catalogue, once it plays with its cover gone. */
    private ActivityLivePlayer playFreeReplay() throws Exception {
        Backend.signIn(app, server, "13800000002", "study456");
        ActivityLivePlayer player = open(ActivityLivePlayer.class, new Intent(app, ActivityLivePlayer.class).putExtra("key_data", "2"));
        Backend.idleUntil(() -> player.liveInfo != null && player.detailFragment.adapter.getData().size() == 2);
        LivePlayerTest.row(player.detailFragment.binding.recyclerView, 0).performClick();
        Backend.idleUntil(() -> ((PlayerPageBinding) player.binding).sampleVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING && !player.thumbImage.isShown());
        return player;
    }

    /** A finger's tap at the view's centre, through the screen's window. */
    private static void tap(android.app.Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View views(android.app.Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
