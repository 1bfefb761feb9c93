/*
 * Tests ActivityApp's fragment stack and its lifecycle binding under Robolectric, using a minimal
 * subclass and three empty fragment classes. The test looks fragments up by canonical class name
 * through hasFragment. Fragment transactions run on the main looper, so each test idles it before
 * it checks hiding or removal. The last test feeds a PublishSubject through bindToLifecycle and
 * checks that the stream is disposed by stopping the screen.
 */
package com.fenterex.app.librarycore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The fragment stack of a fragment screen (camp, classes, login): back returns to the fragment
 * below, a removed fragment leaves the stack, the last one closes the screen; and a stream
 * bound to the screen ends when its lifecycle closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityAppTest {

    /**
     * handleIntent is left empty because these tests open the screen without extras.
     */
    public static class Screen extends ActivityApp<Object> {
        @Override
        public void handleIntent(Intent intent) {
        }
    }

    public static class First extends Fragment {
    }

    public static class Second extends Fragment {
    }

    public static class Third extends Fragment {
    }

    @Test
    public void backWalksDownTheStackAndTheLastFragmentClosesTheScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        First first = new First();
        Second second = new Second();
        Third third = new Third();
        // A null first argument adds the fragment with nothing below it. switchFragment and
        // showFragment then each leave the fragment below hidden, as the assertion after idling
        // checks.
        screen.addFragment(null, first);
        screen.switchFragment(first, second);
        screen.showFragment(second, third);
        // The transactions are only committed once the main looper runs, so isHidden is
        // meaningless before this.
        ShadowLooper.idleMainLooper();
        assertTrue(first.isHidden() && second.isHidden() && !third.isHidden());

        // Removing the middle fragment must drop it from the stack, so that back from Third lands
        // on First rather than on the removed Second.
        screen.removeFragment(Second.class.getCanonicalName());
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.hasFragment(Third.class.getCanonicalName()));
        assertFalse(screen.hasFragment(Second.class.getCanonicalName()));
        assertFalse(first.isHidden());
        assertFalse(screen.isFinishing());

        // With only First left, back finishes the screen. isFinishing is set at once, with no idle
        // needed.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecreatedScreenStillGoesBackToTheFragmentBelow() {
        org.robolectric.android.controller.ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        controller.get().addFragment(null, new First());
        controller.get().addFragment(null, new Second());
        ShadowLooper.idleMainLooper();
        // Recreation restores the fragments from saved state; the stack order must survive it, or
        // back would finish the screen instead of popping Second.
        Screen screen = controller.recreate().get();
        ShadowLooper.idleMainLooper();

        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        assertTrue(screen.hasFragment(First.class.getCanonicalName()));
        assertFalse(screen.hasFragment(Second.class.getCanonicalName()));
    }

    @Test
    public void aStreamBoundToTheScreenEndsWhenItStops() {
        org.robolectric.android.controller.ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        PublishSubject<Integer> events = PublishSubject.create();
        java.util.List<Integer> seen = new java.util.ArrayList<>();
        // The binding is made after setup, while the screen is resumed.
        Disposable d = events.compose(controller.get().<Integer>bindToLifecycle()).subscribe(seen::add);
        events.onNext(1);
        controller.pause().stop();
        events.onNext(2);
        // Only the event sent before pause().stop() arrives, and the subscription has been
        // disposed by then.
        assertEquals(java.util.List.of(1), seen);
        assertTrue(d.isDisposed());
    }
}
