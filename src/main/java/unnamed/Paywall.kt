@file:JvmName("PaywallKt")

package unnamed

import android.app.Activity
import app.welrizo.sdk.EntitlementReason

/** Why the paywall opens, and for what. */
data class PaywallRequest(
    val reason: EntitlementReason,
    val featureId: String?,
    val source: String?,
)

/** Opens the Pro screen for [request]. */
fun showPaywall(request: PaywallRequest, activity: Activity) {
    LogUtil.logVerbose("Paywall opened: reason=" + request.reason, "Paywall")
    AppHelper.openProActivity(activity)
}
