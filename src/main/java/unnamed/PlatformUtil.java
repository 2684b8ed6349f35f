package unnamed;

import android.os.Build;

/**
 * The device's API level, read once; sdkInt and level are the same value.
 */
public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int level = sdkInt;

    private PlatformUtil() {
    }
}
