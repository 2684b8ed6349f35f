package unnamed

import android.os.Bundle

/** Logs an app-exception analytics event. */
interface AnalyticsEventLogger {
    fun logEvent(bundle: Bundle)
}
