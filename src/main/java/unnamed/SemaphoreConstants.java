/*
 * Static settings and named marker objects for a coroutine semaphore, all created once when the
 * class loads.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
    /**
     * Both int settings come from their system properties, defaulting to 100 and 16 and limited to
     * 1 through Integer.MAX_VALUE.
     */
    public static final int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);

    public static final DefaultValue PERMIT = new DefaultValue("PERMIT", (byte) 3);

    public static final DefaultValue TAKEN = new DefaultValue("TAKEN", (byte) 3);

    public static final DefaultValue BROKEN = new DefaultValue("BROKEN", (byte) 3);

    public static final DefaultValue CANCELLED = new DefaultValue("CANCELLED", (byte) 3);

    public static final int segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
