/*
 * Shared static state: a cached hidden Method, a flag for whether it was checked, and whether the
 * device runs API 27 or later.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static Method hiddenMethod;
    public static boolean reflectionChecked;
    public static final boolean supportsApi27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
