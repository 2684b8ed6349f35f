/*
 * Singleton Function0 that returns SystemClock.elapsedRealtime(), milliseconds since boot
 * including deep sleep, boxed as a Long on each invoke.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

// Function reference to SystemClock.elapsedRealtime()
public final class ElapsedRealtimeSource extends FunctionReference implements Function0 {
    /**
     * The arguments name the owner class, the method and its JVM signature, where ()J means no
     * parameters and a long result.
     */
    public static final ElapsedRealtimeSource ELAPSED_REALTIME = new ElapsedRealtimeSource(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
