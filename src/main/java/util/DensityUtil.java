package util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of the screen, rounding to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, double dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, double dp) {
        return dp2px(context, dp);
    }
}
