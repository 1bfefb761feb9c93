/*
 * Walks one user through signing an agreement, screen by screen. Robolectric records launched
 * activities rather than starting them, so each started intent is taken from the shadow and the
 * next activity is built from it by hand. Results of for-result screens are fed back with
 * receiveResult, and the SMS code is read from the test server. The signed state is checked in the
 * returned intent and by querying the server.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.quaberio.kjjl.R;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import backend.Issued;
import downloadui.SpUtils;

/**
 * Signing the study-service agreement (P12): from my agreements to the agreement, the form (name,
 * ID card, phone, the SMS code) and a handwritten signature; the server then has it signed.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest extends ScreenTest {

    @Test
    public void theAgreementIsSignedWithFormCodeAndSignature() throws Exception {
        JSONObject user = Backend.signIn(app, server, "13800000002", "study456");
        // Both preferences are stored before the main screen opens, so it starts with them already
        // set.
        SpUtils.put(app, "sp_key_use_granted", 1);
        SpUtils.put(app, "sp_key_subject_id", "11");
        // the main screen's gate: an agreement is waiting, its prompt opens my agreements
        ActivityMain main = open(ActivityMain.class, null);
        // The prompt is found as any shown dialog holding a btn_pos view, and the first such
        // dialog's button is clicked.
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.btn_pos) != null));
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_pos) != null).findFirst().get()
                .findViewById(R.id.btn_pos).performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        ActivityAgreementList list = Robolectric.buildActivity(ActivityAgreementList.class, gate).setup().get();
        Backend.idleUntil(() -> list.adapter != null && list.adapter.getData().size() > 0);
        // The item click is called straight on the adapter for position 0, the first agreement,
        // with no row view.
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        Intent info = shadowOf(list).getNextStartedActivity();
        ActivityAgreementInfo agreement = Robolectric.buildActivity(ActivityAgreementInfo.class, info).setup().get();
        // Runs the main looper's pending work so the agreement page has loaded and laid out before
        // its views are measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the title over the agreement, which takes the page, and 签订协议 across the bottom
        java.util.ArrayList<android.view.View> titles = new java.util.ArrayList<>();
        agreement.getWindow().getDecorView().findViewsWithText(titles, "协议详情", android.view.View.FIND_VIEWS_WITH_TEXT);
        // (Robolectric's WebView takes no size: the room between them is the agreement's)
        assertTrue(titles.stream().anyMatch(t -> t.isShown() && t.getTop() == 0) && agreement.binding.webView.isShown());
        android.view.View page = agreement.binding.getRoot();
        // The sign button must span the page's width and end at its bottom edge.
        assertTrue(agreement.binding.signButton.isShown() && agreement.binding.signButton.getWidth() == page.getWidth()
                && agreement.binding.signButton.getBottom() == page.getHeight());
        agreement.binding.signButton.performClick();
        Intent verifyIntent = shadowOf(agreement).getNextStartedActivityForResult().intent;
        ActivityAgreementSignVerify verify = Robolectric.buildActivity(ActivityAgreementSignVerify.class, verifyIntent).setup().get();

        verify.binding.tvSign.performClick();
        Intent signIntent = shadowOf(verify).getNextStartedActivityForResult().intent;
        // visible() attaches the window, so the pad and buttons are laid out and have sizes to
        // check.
        ActivityAgreementSign sign = Robolectric.buildActivity(ActivityAgreementSign.class, signIntent).setup().visible().get();
        // the pad, then one row of 取消/清空/保存 under it
        assertTrue(sign.binding.signView.getHeight() > 0 && sign.binding.saveButton.isShown() && !sign.binding.btnConfirm.isShown());
        assertEquals(sign.binding.cancelButton.getParent(), sign.binding.saveButton.getParent());
        // One stroke on the pad: down at (10,10), a move to (60,30) and up there, timed t, t + 10
        // and t + 20 ms, all sharing t as down time.
        long t = SystemClock.uptimeMillis();
        sign.binding.signView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sign.binding.signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 30, 0));
        sign.binding.signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 30, 0));
        sign.binding.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        // Hands the signing screen's OK result and intent back to the verify screen, as Android
        // would on its return.
        shadowOf(verify).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(sign).getResultIntent());

        verify.binding.etRealName.setText("王小明");
        verify.binding.etIdCard.setText("11010519900307123X");
        verify.binding.etPhone.setText("13800000002");
        verify.binding.btnSendCode.performClick();
        // Waits until the server has issued a code for that phone, then types that code into the
        // form.
        Backend.idleUntil(() -> Issued.smsCode(server, "13800000002") != null);
        verify.binding.etSmsCode.setText(Issued.smsCode(server, "13800000002"));
        verify.binding.btnSubmit.performClick();
        Backend.idleUntil(verify::isFinishing);

        AgreementInfo signed = com.alibaba.fastjson.JSON.parseObject(
                shadowOf(verify).getResultIntent().getStringExtra("key_data"), AgreementInfo.class);
        assertTrue(signed.isSign());
        // Queries the contracts with the user's access token, and the first row is the one just
        // signed.
        JSONObject row = Backend.post(server, "Contract/Query", "{\"param\":{}}", user.getString("accessToken"))
                .getJSONArray("value").getJSONObject(0);
        assertTrue(row.getBooleanValue("isSign"));
        assertEquals("王小明", row.getString("realName"));
    }
}
