/*
 * Drives the app under Robolectric as a scripted walk-through that prints what it sees and asserts
 * nothing. A back end is started once for the class. Each test creates the manifest's content
 * providers, builds an entry activity, then moves from screen to screen by clicking views looked
 * up by resource name and building whichever activity was requested. Between steps, runUntil
 * advances the main looper so delayed posts and responses from other threads can land. printScreen
 * writes every shown, non-blank text, plus the latest dialog if it is showing, to standard output.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.zx.zxjy.activity.ActivitySplash;

import backend.Server;

/**
 * The program's start on its host. Robolectric creates the manifest's application, as Android
 * does; this starts the launcher activity and goes the user's way from screen to screen, printing
 * the texts each screen shows. Not a test of its own (surefire's default names leave it out); run
 * it with the README's start commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {

    /**
     * Set once in startBackend and stopped in stopBackend, so both test methods run against the
     * same instance.
     */
    private static Server server;

    @BeforeClass
    public static void startBackend() throws IOException {
        Path data = Paths.get("target", "start", "data.json");
        // Removes the previous run's file before the back end starts, so a run never begins with
        // it.
        data.toFile().delete();
        server = Server.start(0, data, Paths.get("stubs", "server", "seed.json"));
        // Done in @BeforeClass, so it comes before every activity either test builds.
        server.useForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Creates the manifest's content providers, as Android does when it starts the process. */
    static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // PackageInfo.providers is null when the manifest declares no provider, so the loop then
        // runs zero times.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each class is loaded by its manifest name and created with its ProviderInfo, so
            // providers exist before any activity, as on a device; a name that does not resolve
            // throws ClassNotFoundException out of the test.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    /** Lets the main thread run until the condition holds, at most the given seconds. */
    static void runUntil(BooleanSupplier condition, int seconds) {
        // The deadline uses wall-clock time while the looper uses simulated time: each pass
        // advances the main looper 100 ms, then sleeps 20 ms so other threads get real time. With
        // seconds = 5 there are at most about 250 passes, so up to about 25 s of looper time. A
        // condition that is already true returns at once without idling.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; later sleeps then throw at once, and the loop still
                // ends at the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Every text gets the same two-space indent, because the recursion never deepens it, so
     * nesting does not show.
     */
    static void printTexts(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root, "  ");
    }

    private static void printTexts(View view, String indent) {
        // isShown is false if this view or any ancestor is not visible, so a hidden branch is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped, and line breaks become spaces so each view prints on one
            // line: "Hello\nWorld " prints as Hello World.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    static void printScreen(Activity activity) {
        printTexts(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        // Only the newest dialog Robolectric recorded is checked; it is labelled with this
        // activity's name even if another activity showed it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            printTexts(activity.getClass().getSimpleName() + ": dialog", dialog.getWindow().getDecorView());
        }
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw. At the class's xhdpi qualifiers (factor 2), w360dp gives a width of about 720 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    /** Starts the activity that the given one asked for, as Android would. */
    static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call for the
        // same click finds nothing and throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            // Needs an explicit intent; an intent with no component makes getComponent() return
            // null.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so the new activity sees its extras; setup() takes it
            // through create, start, resume and visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static View view(Activity activity, String idName) {
        // The id is found by name at run time, so no R class is needed; an unknown name gives 0,
        // and the lookup then normally finds no view.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    static View view(View root, String idName) {
        // The same lookup inside a dialog's or item's own tree, using that view's context for the
        // package name.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }

    /** The main app: splash, privacy policy agreed, guide, subject chosen, the main screen's tabs. */
    @Test
    public void mainApp() throws Exception {
        installProviders();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        printScreen(splash);
        // the splash image fades in, then the privacy dialog asks for consent
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5);
        Dialog privacy = ShadowDialog.getLatestDialog();
        printTexts("ActivitySplash: privacy dialog", privacy.getWindow().getDecorView());
        view(privacy.getWindow().getDecorView(), "btnCommit").performClick();
        // the countdown runs; the user skips it
        runUntil(() -> view(splash, "skipView").isShown(), 5);
        printScreen(splash);
        view(splash, "skipView").performClick();

        Activity guide = next(splash);
        printScreen(guide);
        Banner<?, ?> banner = (Banner<?, ?>) view(guide, "banner");
        // Jumps to position getRealCount() without animation, skipping the swipes; the wait below
        // covers a delayed reveal of btnEnter.
        banner.setCurrentItem(banner.getRealCount(), false);
        runUntil(() -> view(guide, "btnEnter").isShown(), 5);
        printScreen(guide);
        view(guide, "btnEnter").performClick();

        Activity subject = next(guide);
        RecyclerView subjects = (RecyclerView) view(subject, "recyclerView");
        // the subjects come from the back end
        runUntil(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() > 1, 10);
        printScreen(subject);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) subjects.getAdapter();
        int first = 0;
        // Finds the first position whose view type is 20; the list must hold one, or the index
        // runs past its end.
        while (adapter.getItemViewType(first) != 20) {
            first++;
        }
        subjects.scrollToPosition(first);
        // Idling after the scroll lets the item be laid out; findViewHolderForAdapterPosition
        // returns null for a position with no laid-out holder.
        shadowOf(Looper.getMainLooper()).idle();
        subjects.findViewHolderForAdapterPosition(first).itemView.performClick();

        Activity main = next(subject);
        for (String tab : new String[] {"layoutHome", "layoutExam", "layoutStudy", "layoutMessage", "layoutMine"}) {
            view(main, tab).performClick();
            // A condition that is never true makes runUntil use the whole time: at most about 100
            // passes in 2 s, up to about 10 s of looper time.
            runUntil(() -> false, 2);
            printTexts("ActivityMain: " + tab, main.getWindow().getDecorView());
        }
        view(main, "layoutHome").performClick();
        runUntil(() -> false, 2);
        // Back on the home tab, the screen is saved as target/start/main.png.
        screenshot(main, "main");
    }

    /** The module's own harness: its application, the entry screen, each of its three buttons. */
    @Test
    @Config(application = com.th.kjjl.App.class)
    public void moduleHarness() throws Exception {
        installProviders();
        // The method's @Config swaps in the module's App class as the application for this test
        // only.
        Activity main = Robolectric.buildActivity(com.th.kjjl.ui.main.MainActivity.class).setup().get();
        printScreen(main);
        for (String button : new String[] {"btn_qa", "btn_qb", "btnShop"}) {
            view(main, button).performClick();
            // Each click must start an activity, or next throws IllegalStateException; main stays
            // the activity clicked on every pass.
            Activity screen = next(main);
            // each screen loads its lists from the back end
            runUntil(() -> false, 3);
            printScreen(screen);
        }
    }
}
