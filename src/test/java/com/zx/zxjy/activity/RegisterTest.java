/*
 * Drives the login activity's fragment flows against the test backend. shown() waits until a
 * fragment, looked up by its class's canonical name as tag, is added and has a view. Registration
 * goes from the login fragment's register link through RegisterFragment, then CheckCodeFragment
 * fed the code the server issued, then PasswordInputFragment. It ends with the activity finishing
 * and the account stored. Other tests check that the code boxes follow the input's whole text,
 * that a send time stored 20 s back makes the countdown read 40 or less and fall, and that a reset
 * through RetrievePwdFragment replaces the old password on the server.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ScreenTest;
import app.fragment.CheckCodeFragment;
import app.fragment.PasswordInputFragment;
import app.fragment.RegisterFragment;
import app.fragment.RetrievePwdFragment;
import backend.Issued;
import downloadui.SpUtils;

/**
 * The login screen's SMS-code jobs: registering (A4: phone, the code the server issued, a
 * password; the new account is signed in) and resetting a forgotten password (A5).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends ScreenTest {
    private static final String PHONE = "13700000009";

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(ActivityUserLogin screen, Class<F> type) {
        // Fragment transactions may not have run yet, so the lookup is polled until it finds a
        // fragment that is attached and has its view.
        Backend.idleUntil(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName());
            return f != null && f.isAdded() && f.getView() != null;
        });
        // The unchecked cast holds because the tag is the type's own canonical name.
        return (F) screen.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName());
    }

    @Test
    public void phoneCodeAndPasswordCreateTheAccount() {
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        Backend.idleUntil(() -> screen.loginFragment.isAdded() && screen.loginFragment.binding != null);
        screen.loginFragment.binding.tvRegister.performClick();

        RegisterFragment register = shown(screen, RegisterFragment.class);
        register.binding.y.setText(PHONE);
        register.binding.x.setChecked(true);
        register.binding.w.performClick();

        CheckCodeFragment check = shown(screen, CheckCodeFragment.class);
        // Reads the code the server issued for this phone instead of using a fixed value.
        String code = Issued.smsCode(server, PHONE);
        // Digits are appended one at a time, as if typed, unlike the pasted-code test, which sets
        // the whole text at once.
        for (char digit : code.toCharArray()) {
            check.binding.inputEdit.append(String.valueOf(digit));
        }
        // as shown: the four boxes hold the whole code
        assertEquals(code, "" + check.binding.labelText.getText() + check.binding.hintText.getText()
                + check.binding.infoText.getText() + check.binding.noticeText.getText());
        check.binding.submitButton.performClick();

        PasswordInputFragment password = shown(screen, PasswordInputFragment.class);
        password.binding.etPassword.setText("newpass1");
        password.binding.etConfirmPassword.setText("newpass1");
        password.binding.btnSubmit.performClick();
        // The activity finishing marks the end of the flow; the stored flag, the account and the
        // server password are checked after it.
        Backend.idleUntil(screen::isFinishing);

        assertTrue(SpUtils.getBoolean(app, "sp_key_islogin", false));
        assertEquals(PHONE, SpUtils.getString(app, "sp_key_account", ""));
        assertTrue(Issued.passwordIs(server, PHONE, "newpass1"));
    }

    /** A code pasted (or filled in by the phone) in one go shows in all four boxes; deleted in one go, none. */
    @Test
    public void aPastedCodeFillsTheFourBoxes() {
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        Backend.idleUntil(() -> screen.loginFragment.isAdded() && screen.loginFragment.binding != null);
        Bundle args = new Bundle();
        args.putString("key_data", "{\"phone\":\"" + PHONE + "\",\"loginType\":5}");
        // Skips the register step by opening CheckCodeFragment straight over the login fragment,
        // with the phone and loginType packed as JSON under key_data.
        screen.showFragment(screen.loginFragment, CheckCodeFragment.newInstance(args));

        CheckCodeFragment check = shown(screen, CheckCodeFragment.class);
        check.binding.inputEdit.setText("2580");
        assertEquals("2580", "" + check.binding.labelText.getText() + check.binding.hintText.getText()
                + check.binding.infoText.getText() + check.binding.noticeText.getText());
        // Clearing the text in one go must empty every box and leave the submit button disabled.
        check.binding.inputEdit.setText("");
        assertEquals("", "" + check.binding.labelText.getText() + check.binding.hintText.getText()
                + check.binding.infoText.getText() + check.binding.noticeText.getText());
        assertFalse(check.binding.submitButton.isEnabled());
    }

    /** Reopened 20 s after a code was sent, the button counts the remaining wait down from 40. */
    @Test
    public void aReopenedRegisterShowsTheSecondsLeft() {
        // Backdates the last SMS send by 20000 ms before the activity is built, so the register
        // screen opens partway through the wait.
        SpUtils.put(app, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis() - 20000L);
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        Backend.idleUntil(() -> screen.loginFragment.isAdded() && screen.loginFragment.binding != null);
        screen.loginFragment.binding.tvRegister.performClick();

        RegisterFragment register = shown(screen, RegisterFragment.class);
        // The text is polled until it ends with s重试, then polled again until it changes, so two
        // successive countdown values are compared.
        Backend.idleUntil(() -> register.binding.w.getText().toString().endsWith("s重试"));
        String first = register.binding.w.getText().toString();
        Backend.idleUntil(() -> !first.equals(register.binding.w.getText().toString()));
        String next = register.binding.w.getText().toString();
        assertTrue(first + " then " + next, secondsOn(first) <= 40 && secondsOn(next) < secondsOn(first));
        assertFalse(register.binding.w.isEnabled());
    }

    /**
     * Parses the number before the s重试 suffix; for "38s重试" the substring is "38" and the result is
     * 38.
     */
    private static int secondsOn(String text) {
        return Integer.parseInt(text.substring(0, text.length() - "s重试".length()));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        Backend.idleUntil(() -> screen.loginFragment.isAdded() && screen.loginFragment.binding != null);
        screen.loginFragment.binding.tvRetrievePwd.performClick();

        RetrievePwdFragment retrieve = shown(screen, RetrievePwdFragment.class);
        retrieve.binding.etPhone.setText("13800000002");
        retrieve.binding.btnSendCode.performClick();
        // Waits until the server has issued a code for this phone before typing it.
        Backend.idleUntil(() -> Issued.smsCode(server, "13800000002") != null);
        retrieve.binding.etCode.setText(Issued.smsCode(server, "13800000002"));
        retrieve.binding.etPassword.setText("again456");
        retrieve.binding.etConfirmPassword.setText("again456");
        retrieve.binding.btnSubmit.performClick();
        Backend.idleUntil(() -> Issued.passwordIs(server, "13800000002", "again456"));

        // The old password must no longer match once the reset has gone through.
        assertFalse(Issued.passwordIs(server, "13800000002", "study456"));
    }
}
