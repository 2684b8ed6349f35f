package logging;

import unnamed.LogUtil;

/** The app's log calls (message first, then tag), written through LogUtil. */
public final class AppLog {
    private AppLog() {
    }

    public static void info(String message, String tag) {
        LogUtil.logInfo(message, tag);
    }

    public static void log(String message, String tag) {
        LogUtil.logInfo(message, tag);
    }

    public static void error(String message, String tag) {
        LogUtil.logException(message, tag, null);
    }

    public static void error(String message, String tag, Throwable throwable) {
        LogUtil.logException(message, tag, throwable);
    }

    public static void debug(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }

    public static void e(String message, String tag) {
        LogUtil.logException(message, tag, null);
    }

    public static void e(String message, String tag, Throwable throwable) {
        LogUtil.logException(message, tag, throwable);
    }

    public static void d(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }

    public static void w(String message, String tag) {
        LogUtil.logWarn(message, tag);
    }
}
