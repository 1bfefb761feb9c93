/*
 * Walks the app's launch path under Robolectric, following each screen to the next one. The next
 * helper takes the intent an activity started, checks its target class and opens it with that
 * intent. The first-launch test writes three preferences along the way; the later-launch test
 * seeds the same keys to skip the consent, guide and subject steps. The splash-ad tests seed a
 * launch_banner JSON and check where a tap on the image leads.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ScreenTest;
import backend.Issued;
import app.fragment.HomeFragment;
import app.fragment.MineFragment;
import downloadui.SpUtils;

/**
 * The start (S1-S3): first launch asks for consent, then the guide, the subject picker (subjects
 * from the server) and the main screen with its five tabs; the next launch goes straight to the
 * main screen; a tap on the splash ad opens its target and reports the click to the ad server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTest {
    /**
     * getNextStartedActivity consumes the intent, so each call moves on to the next started
     * screen, and the intent's extras reach the opened activity.
     */
    private <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    @Test
    public void firstLaunchReachesTheMainScreenThroughGuideAndSubject() {
        ActivitySplash splash = open(ActivitySplash.class, null);
        // Runs one second of main-looper time so that the work the splash posts early on, the
        // consent dialog included, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        consent.findViewById(com.th.kjjl.R.id.btnCommit).performClick();
        // The consent is stored as 1; laterLaunchesGoStraightToTheMainScreen seeds this same
        // value.
        assertEquals(1, SpUtils.getInt(app, "sp_key_use_granted", 0));
        Backend.idleUntil(() -> splash.binding.skipView.getVisibility() == View.VISIBLE);
        splash.binding.skipView.performClick();

        ActivityGuide guide = next(splash, ActivityGuide.class);
        guide.mBinding.btnEnter.performClick();
        // laterLaunchesGoStraightToTheMainScreen seeds this value so that no guide is shown.
        assertEquals("v_1", SpUtils.getString(app, "sp_key_last_version", ""));

        ActivitySubject subject = next(guide, ActivitySubject.class);
        // The subjects come from the server, so the list fills only after the reply.
        Backend.idleUntil(() -> subject.subjectAdapter.getData().size() > 1);
        // Takes the first row whose view type is 20 and stops there; if there is none, child stays
        // -1 and the click below receives it.
        int child = -1;
        for (int i = 0; i < subject.subjectAdapter.getData().size() && child < 0; i++) {
            if (subject.subjectAdapter.getItemViewType(i) == 20) {
                child = i;
            }
        }
        // The listener is called directly with a null view, so it has to work from the adapter and
        // the position alone.
        subject.subjectAdapter.getOnItemClickListener().onItemClick(subject.subjectAdapter, null, child);
        assertTrue(SpUtils.getString(app, "sp_key_subject_id", "").length() > 0);

        ActivityMain main = next(subject, ActivityMain.class);
        // Each tab waits until its fragment is set and added, because the switch completes
        // asynchronously after the click.
        Backend.idleUntil(() -> main.homeFragment != null && main.homeFragment.isAdded());
        assertTrue(main.currentFragment instanceof HomeFragment);
        main.binding.layoutMine.performClick();
        Backend.idleUntil(() -> main.currentFragment instanceof MineFragment && main.currentFragment.isAdded());
        main.binding.layoutExam.performClick();
        Backend.idleUntil(() -> main.examFragment != null && main.examFragment.isAdded());
        main.binding.layoutStudy.performClick();
        Backend.idleUntil(() -> main.studyFragment != null && main.studyFragment.isAdded());
        main.binding.layoutMessage.performClick();
        Backend.idleUntil(() -> main.messageFragment != null && main.messageFragment.isAdded());
        // Umeng's common library found the push SDK it works with
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
    }

    @Test
    public void laterLaunchesGoStraightToTheMainScreen() {
        // Seeds the three values the first launch writes, so the splash takes the returning-user
        // path.
        SpUtils.put(app, "sp_key_use_granted", 1);
        SpUtils.put(app, "sp_key_last_version", "v_1");
        SpUtils.put(app, "sp_key_subject_id", "1");
        ActivitySplash splash = open(ActivitySplash.class, null);
        Backend.idleUntil(() -> splash.binding.skipView.getVisibility() == View.VISIBLE);
        splash.binding.skipView.performClick();
        ActivityMain main = next(splash, ActivityMain.class);
        // S3: Home's subject button opens the picker through ARouter
        Backend.idleUntil(() -> main.homeFragment != null && ((HomeFragment) main.homeFragment).binding != null);
        ((HomeFragment) main.homeFragment).binding.icon1.performClick();
        // peek leaves the intent in place so that next can still consume it.
        Backend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, ActivitySubject.class);
    }

    @Test
    public void theSplashAdOpensItsCourseAndReportsTheClick() {
        SpUtils.put(app, "sp_key_use_granted", 1);
        // Link "4" must reach the course player as key_data, and material code MC0002 must be
        // counted once on the ad server.
        SpUtils.put(app, "launch_banner", "{\"pic\":\"\",\"sceneCode\":\"C0110002\",\"link\":\"4\",\"materialCode\":\"MC0002\"}");
        ActivitySplash splash = open(ActivitySplash.class, null);
        splash.binding.splashImage.performClick();

        // The splash starts the course for a result, so the intent is read from the for-result
        // queue.
        Intent course = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(com.zx.zxjy.activity.player.ActivityCoursePlayer.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra("key_data"));
        Backend.idleUntil(() -> Issued.adClicks(server, "MC0002") == 1);
    }

    @Test
    public void aSplashAdWithoutALinkGoesOnToTheNextPage() {
        SpUtils.put(app, "sp_key_use_granted", 1);
        // The same banner with an empty link: no last version is seeded here, so the splash goes
        // on to the guide.
        SpUtils.put(app, "launch_banner", "{\"pic\":\"\",\"sceneCode\":\"C0110002\",\"link\":\"\",\"materialCode\":\"MC0002\"}");
        ActivitySplash splash = open(ActivitySplash.class, null);
        splash.binding.splashImage.performClick();

        next(splash, ActivityGuide.class);
        assertTrue(splash.isFinishing());
    }
}
