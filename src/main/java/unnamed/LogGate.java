package unnamed;

import android.util.Log;

/** Tells whether a log level is on for a tag. */
public final class LogGate {
    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
