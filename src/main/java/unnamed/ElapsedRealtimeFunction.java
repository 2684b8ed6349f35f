/*
 * Wraps SystemClock.elapsedRealtime as a no-argument Kotlin function reference, shared through one
 * static instance; each invoke reads the clock anew and boxes the millisecond count as a Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final ElapsedRealtimeFunction ELAPSED_REALTIME = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
