package unnamed

import android.util.Log

/**
 * Logs an error whose text is a prefix followed by a detail (an exception's message, or
 * "null" when there is none).
 */
object LogHelper {
    @JvmStatic
    fun logError(prefix: String, detail: String?, tag: String, extra: Any?) {
        LogUtil.logError(prefix + detail, tag)
    }

    @JvmStatic
    fun logConcat(prefix: String, detail: String?, tag: String) {
        LogUtil.logError(prefix + detail, tag)
    }

    @JvmStatic
    fun logWithMessage(prefix: String, detail: String?, tag: String, extra: Any?) {
        LogUtil.logError(prefix + detail, tag)
    }

    @JvmStatic
    fun logWithThrowable(prefix: String, error: Throwable, tag: String, extra: Any?) {
        LogUtil.logError(prefix + error.message, tag)
        Log.e(tag, prefix, error)
    }

    @JvmStatic
    fun error(prefix: String, detail: String?, tag: String, extra: Any?, error: Throwable) {
        logWithThrowable(prefix, error, tag, extra)
    }

    /** Logs a debug line whose text is a prefix followed by a detail. */
    @JvmStatic
    fun logJoined(prefix: String, detail: String?, tag: String) {
        LogUtil.logDebug(prefix + detail, tag)
    }
}
