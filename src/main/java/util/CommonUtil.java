package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

/**
 * Helpers of the player's control bars (com.lanretor.component TpView, VodControlView): the text
 * of a play position given in milliseconds, and the activity behind a view's context.
 */
public class CommonUtil {

    /**
     * 90500 ms gives "01:30", 3723000 ms "01:02:03"; a negative time counts as 0.
     */
    public static String formatTime(int timeMs) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The position the seek bar is dragged to, written as formatTime writes it.
     */
    public static String formatPlayTime(int timeMs) {
        return formatTime(timeMs);
    }

    /**
     * The activity a context is or wraps; null where there is none.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
