package unnamed;

/** Debug log line: message first, then tag (the app's {@link LogUtil#logDebug}). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }
}
