package unnamed;

import android.util.Log;

import java.io.File;

/** Warnings of the sessions' file store, logged under the FirebaseSessions tag with the path. */
public final class SessionLog {
    private SessionLog() {
    }

    public static void warnWithPath(File file, String message) {
        Log.w("FirebaseSessions", message + file);
    }
}
