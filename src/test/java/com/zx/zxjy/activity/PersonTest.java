/*
 * Tests the profile screen with 13800000001 signed in on the server inherited from ScreenTest. The
 * nickname test types into the name input, presses the confirmButton found in the same parent,
 * waits for the screen text and checks the user kept by LoginUtil. The password test reaches
 * ActivityPerson through the main screen's Mine tab and opens ActivityEditPwd for a result, then
 * checks its layout. It first submits an unchanged password that must be refused without a dialog,
 * then a new one whose confirmation must log the user out.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;


import com.renvenia.zhongxinvideo.activity.ActivityEditPwd;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.fragment.MineFragment;
import backend.Issued;
import app.account.LoginUtil;
import downloadui.SpUtils;

/**
 * My profile (A8, A6): the nickname is changed on the server and shown; the password is changed
 * with the old one, after which the user signs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTest extends ScreenTest {

    @Before
    public void setUp() throws Exception {
        // Both tests rely on this account's current password being study123.
        Backend.signIn(app, server, "13800000001", "study123");
    }

    @Test
    public void theNicknameIsChanged() {
        ActivityPerson screen = Robolectric.buildActivity(ActivityPerson.class).setup().get();
        screen.binding.nameItem.performClick();
        screen.nameInput.setText("小林同学");
        ((android.view.View) screen.nameInput.getParent()).findViewById(com.renvenia.zhongxinvideo.R.id.confirmButton).performClick();
        // Polls the displayed nickname; only after it shows the new name is the stored user
        // checked.
        Backend.idleUntil(() -> "小林同学".equals(screen.binding.nickNameText.getText().toString()));

        assertEquals("小林同学", LoginUtil.getUser().getNickName());
    }

    @Test
    public void thePasswordIsChangedWithTheOldOne() {
        ActivityMain main = open(ActivityMain.class, null);
        main.binding.layoutMine.performClick();
        // Waits until both the Mine fragment and its binding exist, since layoutUser is reached
        // through them.
        Backend.idleUntil(() -> main.mineFragment != null && ((MineFragment) main.mineFragment).mBinding != null);
        ((MineFragment) main.mineFragment).mBinding.layoutUser.performClick();
        ActivityPerson person = open(ActivityPerson.class, shadowOf(main).getNextStartedActivity());
        person.binding.passwordItem.performClick();
        Intent edit = shadowOf(person).getNextStartedActivityForResult().intent;
        ActivityEditPwd screen = open(ActivityEditPwd.class, edit);
        // Runs pending main-looper tasks so the screen is laid out before positions and widths are
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        // as shown: the title bar on top, the fields across the screen, 提交 under them
        assertEquals("修改密码", screen.binding.toolbarLayout.title.getText().toString());
        assertTrue(screen.binding.toolbarLayout.getRoot().getBottom() <= screen.binding.etOldPwd.getTop());
        assertTrue(screen.binding.etOldPwd.getWidth() > screen.binding.getRoot().getWidth() / 2);
        assertTrue(screen.binding.etNewPwd.getWidth() > screen.binding.getRoot().getWidth() / 2);
        assertTrue(screen.binding.etNewPwd.getBottom() <= screen.binding.btnSubmit.getTop());

        screen.binding.etOldPwd.setText("study123");
        // The new password equals the old one here, and the check below expects this to be refused
        // with no AlertDialog shown.
        screen.binding.etNewPwd.setText("study123");
        screen.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // refused before any request: no 修改成功
        assertFalse(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);

        screen.binding.etNewPwd.setText("fresh789");
        screen.binding.btnSubmit.performClick();
        // The success dialog must be confirmed first; the checks below read the state left after
        // that.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Issued.passwordIs(server, "13800000001", "fresh789"));
        assertFalse(SpUtils.getBoolean(app, "sp_key_islogin", false));
        assertEquals(ActivityUserLogin.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
