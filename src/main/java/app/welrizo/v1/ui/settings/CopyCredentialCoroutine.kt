package app.welrizo.v1.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import app.welrizo.v1.R
import unnamed.DialogHelper
import unnamed.DialogInfo
import unnamed.GsonContext
import unnamed.JsonOptions
import unnamed.LineFormat
import unnamed.showShortToast

internal suspend fun ProDebugActivity.copyCredentialToClipboard() {
    // Refreshed first so the list read next reflects the latest purchases.
    billingManager.refreshPurchases()
    val purchases = billingManager.purchases.value
    // Newest purchase wins. A missing purchaseTime reads as 0 and ranks oldest, ties keep the
    // first record, and an empty list gives null.
    val record = purchases.maxByOrNull { it.json.optLong("purchaseTime").toLong() }
    if (record == null) {
        DialogHelper.showDialog(
            DialogInfo(
                "Debug",
                getString(R.string.pro_gplay_debug_no_credential)
            ), this
        )
        return
    }
    val j = record.json
    // Empty string when the record has no product ids.
    val primaryProductId = record.productIds().firstOrNull() ?: ""
    val payload = ProDebugActivity.GooglePlayPurchasePayload(
        productId = primaryProductId,
        productIds = record.productIds(),
        purchaseToken = record.purchaseToken(),
        orderId = record.orderId(),
        packageName = j.optString("packageName"),
        purchaseTime = j.optLong("purchaseTime"),
        purchaseState = record.purchaseState(),
        acknowledged = j.optBoolean("acknowledged", true),
        autoRenewing = j.optBoolean("autoRenewing")
    )
    val options = JsonOptions()
    options.htmlSafe = false
    options.lineFormat = LineFormat.PRETTY
    val jsonText = GsonContext(options).toJson(payload)
    val clip = ClipData.newPlainText("google_play_purchase_credential", jsonText)
    // If the clipboard service is unavailable, nothing is copied.
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(clip)
    showShortToast(this, getString(R.string.copied))
}
