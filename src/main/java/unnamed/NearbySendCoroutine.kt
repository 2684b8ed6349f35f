package unnamed

import android.content.Context
import app.welrizo.sdk.ClipBundle

internal class NearbySendCoroutine(
    private val peerName: String,
    private val bundle: ClipBundle,
    private val context: Context,
    private val helper: QuickCopyDispatcher,
) {
    suspend operator fun invoke(): String {
        val outcome = helper.sendNearby(context, bundle, peerName)
        // The send outcome is turned into status text for peerName; callers receive only the text.
        return helper.nearbyStatus(context, peerName, outcome)
    }
}
