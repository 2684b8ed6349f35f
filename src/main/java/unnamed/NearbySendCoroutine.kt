package unnamed

import android.content.Context
import app.welrizo.sdk.ClipBundle

internal class NearbySendCoroutine(
    private val peerName: String,
    private val bundle: ClipBundle,
    private val context: Context,
    private val helper: QuickCopyPlan,
) {
    suspend operator fun invoke(): String {
        val outcome = QuickCopyPlan.sendNearby(bundle, context, helper, peerName)
        // The send outcome is turned into status text for peerName; callers receive only the text.
        return QuickCopyPlan.nearbyStatusText(context, peerName, outcome)
    }
}
