/*
 * Drives the settings screen under Robolectric against the inherited test app and server. Each
 * test signs in, builds ActivitySetting, then clicks or touches its views, running the main looper
 * whenever a confirmation dialog has to appear. Results are checked in two places: the preferences
 * read through SpUtils, and the server state read through Issued.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Issued;
import app.ScreenTest;
import downloadui.SpUtils;

/**
 * Settings (A9, U2): logging out forgets the signed-in user; cancelling the account asks first and
 * then files the request with the server, which answers with the notice; a tap on the
 * recommendation switch asks before turning it off, and the choice is kept (U2).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends ScreenTest {

    /**
     * Every test starts signed in with a known phone and password; the cancellation test relies on
     * that password to see its request reach the server.
     */
    @Before
    public void setUp() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
    }

    @Test
    public void logoutForgetsTheUser() {
        ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        screen.binding.tvLogout.performClick();

        assertTrue(screen.isFinishing());
        // With these defaults the checks pass whether logout overwrote the keys or removed them.
        assertFalse(SpUtils.getBoolean(app, "sp_key_islogin", false));
        assertEquals("", SpUtils.getString(app, "sp_key_login_data", ""));
    }

    @Test
    public void cancellingTheAccountIsConfirmedThenFiled() {
        ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        screen.binding.closeAccount.performClick();
        // The confirmation dialog only exists once the looper has run the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The test takes the server no longer holding the original password for this number as the
        // sign that the cancellation was filed.
        Backend.idleUntil(() -> !Issued.passwordIs(server, "13800000001", "study123"));
        // Waits for a showing dialog other than the confirmation, found by its standard message
        // view; dialogs without that view are skipped through the null check.
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> {
            TextView message = d.findViewById(android.R.id.message);
            return d != ask && d.isShowing() && message != null
                    && message.getText().toString().startsWith("我们将在15个工作日内回复您的申请需求");
        }));
    }

    @Test
    public void theRecommendationSwitchTurnedOffIsKept() {
        ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        android.view.View sw = screen.binding.switchRecommend;
        // getLeft and getTop are relative to the parent, so this centre is right only while the
        // switch sits directly inside llRecommend.
        float x = sw.getLeft() + sw.getWidth() / 2f;
        float y = sw.getTop() + sw.getHeight() / 2f;
        // The down and up events go through the row rather than to the switch itself, so the tap
        // follows the screen's own touch handling.
        screen.binding.llRecommend.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.binding.llRecommend.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(screen.binding.switchRecommend.isChecked());
        // The default of true makes a missing key fail this check, so the off state must really be
        // stored.
        assertFalse(SpUtils.getBoolean(app, "sp_key_set_recommend", true));
    }
}
