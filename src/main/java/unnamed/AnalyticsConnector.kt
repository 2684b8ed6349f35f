package unnamed

import android.os.Bundle

/** The analytics service the host hands in; events go to it with their origin. */
interface AnalyticsConnector {
    fun logEvent(origin: String, name: String, params: Bundle)
}
