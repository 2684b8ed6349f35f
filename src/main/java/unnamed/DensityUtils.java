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
}
