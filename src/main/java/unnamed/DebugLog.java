package unnamed;

import android.util.Log;

/** Debug log line: message first, then tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
