/*
 * Holds process-wide shared state: a volatile flag that is true below Android P, a concurrent set,
 * and an atomic counter starting at zero.
 */
package unnamed;

import android.os.Build;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CompatState {
    public static volatile boolean isLegacyDevice = Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    public static final Set trackedSet = Collections.newSetFromMap(new ConcurrentHashMap());
    public static final AtomicInteger counter = new AtomicInteger(0);
}
