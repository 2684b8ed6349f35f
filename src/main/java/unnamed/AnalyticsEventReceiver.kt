package unnamed

import android.os.Bundle

/** Receives an analytics event with its parameters. */
interface AnalyticsEventReceiver {
    fun onEvent(bundle: Bundle, str: String)
}
