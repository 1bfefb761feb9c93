package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ScreenTest;
import app.account.LoginUtil;
import app.fragment.PhoneCodeFragment;
import backend.Issued;
import com.zx.zxjy.fragment.FragmentEditPhoneA;

/**
 * Changing the bound phone (A7): the current number first, then the new one with the picture
 * code shown and the SMS code the server sent to it; the account then signs in with the new
 * one, and the profile shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPhoneTest extends ScreenTest {

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(ActivityResetPhone screen, Class<F> type) {
        Backend.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return (F) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void thePhoneIsChangedWithPictureAndSmsCodes() throws Exception {
        Backend.signIn(app, server, "13800000001", "study123");
        ActivityResetPhone screen = open(ActivityResetPhone.class, null);

        FragmentEditPhoneA current = page(screen, FragmentEditPhoneA.class);
        current.binding.etPhone.setText("13800000001");
        current.binding.btnLoginCommit.performClick();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());

        PhoneCodeFragment next = page(screen, PhoneCodeFragment.class);
        next.binding.A.setText("13900000009");
        next.binding.y.setText(next.captchaHelper.getCode());
        next.binding.x.performClick();
        Backend.idleUntil(() -> Issued.smsCode(server, "13900000009") != null);
        next.binding.z.setText(Issued.smsCode(server, "13900000009"));
        next.binding.w.performClick();
        Backend.idleUntil(() -> Issued.passwordIs(server, "13900000009", "study123"));

        // the app keeps the new phone where the profile reads it
        Backend.idleUntil(() -> "13900000009".equals(LoginUtil.getUser().getPhone()));
        ActivityPerson profile = open(ActivityPerson.class, null);
        assertEquals("13900000009", profile.binding.phoneText.getText().toString());
    }
}
