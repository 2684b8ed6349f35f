package unnamed;

import android.os.SystemClock;

// Function reference to SystemClock.elapsedRealtime()
public final class ElapsedRealtimeSource extends fo2 implements bn2 {
    public static final ElapsedRealtimeSource ELAPSED_REALTIME = new ElapsedRealtimeSource(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
