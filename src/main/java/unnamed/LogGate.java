package unnamed;

import android.util.Log;

/** The camera code's log: a level is on for a tag when android's Log says it is loggable. */
public final class LogGate {
    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean isLoggable(int level, String tag) {
        return isEnabled(level, tag);
    }

    /** Debug message; debug, log and logDebug are the same call under the callers' names. */
    public static void debug(String tag, String message) {
        if (isEnabled(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void logError(String tag, String message, Throwable cause) {
        if (isEnabled(Log.ERROR, tag)) {
            Log.e(tag, message, cause);
        }
    }
}
