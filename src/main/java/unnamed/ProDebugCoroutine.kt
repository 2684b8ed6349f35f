/*
 * Runs the debug purchase-consume step for the pro debug screen and exposes its report builder as
 * a suspending call. consumeDebugPurchase looks up a purchase by a fixed product id, tries to
 * consume it, shows the outcome in a dialog and then refreshes the screen's report.
 */
package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.ProDebugActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles async operations in ProDebugActivity
 */
class ProDebugCoroutine(private val activity: ProDebugActivity) {

    suspend fun consumeDebugPurchase() {
        activity.getViewModel()
        SeatLayout.FIVE_SEATS.validate()

        val purchase = activity.billingManager.findPurchaseByProductId("welrizo_bundle_perpetual_5_12")
        // A missing purchase counts as failure, so the failure message is shown without calling
        // consume.
        val success = if (purchase != null) {
            activity.billingManager.consumePurchase(purchase.purchaseToken)
        } else {
            false
        }

        val result = if (success) activity.getString(R.string.pro_gplay_debug_consumed) else activity.getString(R.string.pro_gplay_debug_consume_failed)
        DialogHelper.showDialog(
            DialogInfo(
                "Debug",
                result, null, null, null, 0x1c
            ),
            activity
        )
        activity.refreshDebugReport()
    }

    suspend fun buildReport(): String {
        return activity.buildDebugReport()
    }
}
