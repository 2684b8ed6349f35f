package unnamed;

/**
 * The conversions of {@link DensityUtil} under the name some callers use.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp(int dp) {
        return DensityUtil.dp(dp);
    }

    public static int dpToPx(int dp) {
        return DensityUtil.dp(dp);
    }

    /** dp in the given context's display density, rounded to whole pixels. */
    public static int dpToPx(android.content.Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The edge handle pill's length in px: 56 dp, as EdgeHandleView2 draws it. */
    public static float getSafeInset(android.content.Context context) {
        return 56.0f * context.getResources().getDisplayMetrics().density;
    }
}
