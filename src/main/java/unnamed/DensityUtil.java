package unnamed;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of the screen. The callers use several names;
 * all of them convert through {@link #dp(int)}.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    public static int toPx(int dp) {
        return dp(dp);
    }

    public static int toPixels(int dp) {
        return dp(dp);
    }

    public static int dp2px(int dp) {
        return dp(dp);
    }
}
