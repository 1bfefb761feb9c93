package com.quaberio.kjjl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.quaberio.kjjl.R;
import com.th.kjjl.ModuleScreenTest;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.JumpUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A course's share button (JumpUtils.toShare) opens the invite card, which asks the server for the
 * course poster (template 11) and shows the image it sends back; signed out, it opens nothing (the
 * login is asked for instead).
 */
public class InviteCardActivityTest extends ModuleScreenTest {

    @Test
    public void theCourseShareShowsTheGeneratedPoster() throws Exception {
        signIn(BUYER);
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.toShare(course, 1, 1);
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(InviteCardActivity.class.getName(), next.getComponent().getClassName());

        InviteCardActivity screen = Robolectric.buildActivity(InviteCardActivity.class, next).setup().get();
        idleUntil(() -> screen.vb.ivQrContent.getDrawable() instanceof BitmapDrawable);

        // template 11 is 640 x 1136; the server draws the poster at half that size
        Bitmap poster = ((BitmapDrawable) screen.vb.ivQrContent.getDrawable()).getBitmap();
        assertEquals(320, poster.getWidth());
        assertEquals(568, poster.getHeight());

        // below the poster, the share-text button and 邀请卡说明 are on screen; the latter opens its page
        Rect shown = new Rect();
        assertTrue(screen.vb.ivShareText.getGlobalVisibleRect(shown) && shown.height() > 0);
        assertTrue(screen.vb.tvInfo.getGlobalVisibleRect(shown) && shown.height() > 0 && shown.width() > 0);
        screen.vb.tvInfo.performClick();
        assertEquals(InviteCardInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the title bar's back arrow is on screen above the poster, and tapping it closes the card
        View back = screen.vb.mTitleBarView.getChildAt(0);
        assertTrue(back.getGlobalVisibleRect(new Rect()));
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signedOutTheShareOpensNoInviteCard() {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.toShare(course, 1, 1);
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    /** The poster long-pressed and 是否保存图片到本地？ answered yes: it is written to the album and its file let go. */
    @Test
    public void aSavedPosterLeavesNoFileOpen() throws Exception {
        signIn(BUYER);
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.toShare(course, 1, 1);
        InviteCardActivity screen = Robolectric.buildActivity(InviteCardActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        idleUntil(() -> screen.vb.ivQrContent.getDrawable() instanceof BitmapDrawable);

        screen.vb.ivQrContent.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        idleUntil(() -> !saving.isShowing());
        String saved = File10Utils.getImageDirPath(screen) + File10Utils.MD5("1") + ".png";
        assertTrue(new File(saved).length() > 0);
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertTrue(!Files.isSymbolicLink(fd.toPath()) || !saved.equals(Files.readSymbolicLink(fd.toPath()).toString()));
        }
    }
}
