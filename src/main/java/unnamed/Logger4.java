package unnamed;

import android.content.Context;

import timber.log.Timber;

/**
 * Logging and toasts under the names some callers use; each name has its body in LogUtil.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void logVerbose(String message, String tag) {
        LogUtil.logVerbose(message, tag);
    }

    public static void logInfo(String message, String tag) {
        LogUtil.logInfo(message, tag);
    }

    public static void info(String message, String tag) {
        LogUtil.logInfo(message, tag);
    }

    public static void log(String message, String tag) {
        LogUtil.logInfo(message, tag);
    }

    public static void logDebug(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }

    public static void debug(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }

    public static void d(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }

    public static void logException(String message, String tag, Throwable throwable) {
        LogUtil.logException(message, tag, throwable);
    }

    public static void logError(String message, String tag, Throwable throwable) {
        LogUtil.logException(message, tag, throwable);
    }

    public static void error(String message, String tag, Throwable throwable) {
        LogUtil.logException(message, tag, throwable);
    }

    /** Logs at warning level, with the throwable when there is one. */
    public static void logWarning(String message, String tag, Throwable throwable) {
        Timber.Forest writer = Timber.Forest;
        writer.tag(tag);
        if (throwable != null) {
            writer.w(throwable, message);
        } else {
            writer.w(message);
        }
    }

    public static void w(String message, String tag, Throwable throwable) {
        logWarning(message, tag, throwable);
    }

    public static void showShortToast(Context context, String message) {
        LogUtil.showShortToast(context, message);
    }

    public static void toast(Context context, String message) {
        LogUtil.showShortToast(context, message);
    }

    public static void showLongToast(Context context, String message) {
        LogUtil.showLongToast(context, message);
    }
}
