package unnamed;

import android.os.SystemClock;

/** Reads the elapsed time since boot, in milliseconds (it keeps counting in deep sleep). */
public final class ElapsedClock implements Action {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
