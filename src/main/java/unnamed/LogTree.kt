package unnamed

import android.util.Log
import app.welrizo.sdk.LogLevel
import app.welrizo.sdk.logEvent
import timber.log.Timber

/**
 * Sends the app's log lines into the SDK log files, and to logcat when the SDK logging is not
 * started.
 */
class LogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val detail = t?.let { Log.getStackTraceString(it) }
        try {
            logEvent(LogLevel.INFO, tag ?: "app", message, emptyMap(), detail)
        } catch (e: Throwable) {
            Log.println(priority, tag ?: "app", if (detail == null) message else message + "\n" + detail)
        }
    }
}
