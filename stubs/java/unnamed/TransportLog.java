// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

import android.util.Log;

/** Logging of the transport runtime, under "TRuntime." tags. */
public final class TransportLog {
    private TransportLog() {
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable e) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, e);
        }
    }
}
