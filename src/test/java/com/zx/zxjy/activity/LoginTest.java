/*
 * Robolectric tests of the sign-in screen. Each builds ActivityUserLogin, waits for its account
 * form, fills account and password, ticks the agreement and clicks login. Results are read from
 * SharedPreferences through SpUtils and from the latest toast, with app and the server coming from
 * ScreenTest.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSON;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;
import app.fragment.LoginByAccountFragment;
import downloadui.SpUtils;

/**
 * Signing in (A1, A2): one-key login is not to be had here, so the screen falls back to the
 * account form; the seed account's password signs in and the user is kept, a wrong one does not.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreenTest {

    private LoginByAccountFragment openForm(ActivityUserLogin screen) {
        // The form's binding is null until its view is made, so the fields below can only be set
        // once it is added and bound.
        Backend.idleUntil(() -> screen.loginFragment.isAdded() && screen.loginFragment.binding != null);
        return screen.loginFragment;
    }

    @Test
    public void accountAndPasswordSignIn() {
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        LoginByAccountFragment form = openForm(screen);
        form.binding.etAccount.setText("13800000001");
        form.binding.etPassword.setText("study123");
        form.binding.cbAgreement.setChecked(true);
        form.binding.btnLogin.performClick();
        // A successful sign-in finishes the screen, so this wait ends only once it has gone
        // through.
        Backend.idleUntil(screen::isFinishing);

        assertTrue(SpUtils.getBoolean(app, "sp_key_islogin", false));
        UserBean user = JSON.parseObject(SpUtils.getString(app, "sp_key_login_data", ""), UserBean.class);
        assertEquals("13800000001", user.getPhone());
        assertEquals("13800000001", SpUtils.getString(app, "sp_key_account", ""));
        // The account is kept but the password is stored as an empty string.
        assertEquals("", SpUtils.getString(app, "sp_key_password", ""));
    }

    @Test
    public void wrongPasswordKeepsTheUserSignedOut() {
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        LoginByAccountFragment form = openForm(screen);
        form.binding.etAccount.setText("13800000001");
        form.binding.etPassword.setText("wrong123");
        form.binding.cbAgreement.setChecked(true);
        form.binding.btnLogin.performClick();
        // The screen's one-key fallback also toasts, so only a later toast without 一键登录 counts as
        // the server's answer to the wrong password.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().contains("一键登录"));

        assertFalse(screen.isFinishing());
        assertFalse(SpUtils.getBoolean(app, "sp_key_islogin", false));
    }

    @Test
    public void aPasswordOutsideTheRuleIsNotSent() {
        ActivityUserLogin screen = Robolectric.buildActivity(ActivityUserLogin.class).setup().get();
        LoginByAccountFragment form = openForm(screen);
        form.binding.etAccount.setText("13800000001");
        // Five characters is under the 6 to 22 range, so the form rejects it itself; the toast is
        // checked right after the click with no wait for the server.
        form.binding.etPassword.setText("12345");
        form.binding.cbAgreement.setChecked(true);
        form.binding.btnLogin.performClick();

        assertEquals("密码长度为6~22位字符.", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtils.getBoolean(app, "sp_key_islogin", false));
    }
}
