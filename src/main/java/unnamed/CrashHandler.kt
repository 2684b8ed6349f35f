package unnamed

import android.util.Log
import app.welrizo.sdk.flushLogs

/**
 * Logs an uncaught exception and flushes the log files, then hands the crash on to the handler
 * that was installed before.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            LogUtil.logException("Uncaught exception in thread " + thread.name, "CrashHandler", error)
            flushLogs()
        } catch (e: Throwable) {
            Log.e("CrashHandler", "Failed to log crash", e)
        }
        previous?.uncaughtException(thread, error)
    }
}
