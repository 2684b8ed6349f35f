/*
 * Refreshes the billing purchases and picks the one with the latest `purchaseTime`, read from its
 * raw JSON. It builds a credential payload from that purchase's fields and serializes it to
 * pretty-printed Gson JSON. The JSON goes to the system clipboard as plain text, followed by a
 * "copied" toast. When there are no purchases, a dialog is shown instead.
 */
package app.welrizo.v1.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import app.welrizo.v1.R
import unnamed.DialogHelper
import unnamed.DialogInfo
import com.google.gson.FormattingStyle
import com.google.gson.GsonBuilder
import org.json.JSONObject
import unnamed.LogUtil

internal suspend fun ProDebugActivity.copyCredentialToClipboard() {
    billingManager.refreshPurchases()
    val purchases = billingManager.purchases.value
    // Each `originalJson` is parsed again here, and a missing `purchaseTime` counts as 0, so such
    // a record loses to any timed one. An empty list yields null.
    val record = purchases.maxByOrNull { JSONObject(it.originalJson).optLong("purchaseTime").toLong() }
    if (record == null) {
        DialogHelper.showDialog(
            DialogInfo(
                "Debug",
                getString(R.string.pro_gplay_debug_no_credential), null, null, null, 0x1c
            ), this
        )
        return
    }
    val j = JSONObject(record.originalJson)
    val primaryProductId = record.products.firstOrNull() ?: ""
    // `acknowledged` defaults to true when the key is absent, while `autoRenewing` defaults to
    // false. `productId` is empty when `products` is empty.
    val payload = ProDebugActivity.GooglePlayPurchaseCredentialPayload(
        productId = primaryProductId,
        productIds = record.products,
        purchaseToken = record.purchaseToken,
        orderId = record.orderId,
        packageName = j.optString("packageName"),
        purchaseTime = j.optLong("purchaseTime"),
        purchaseState = record.purchaseState,
        acknowledged = j.optBoolean("acknowledged", true),
        autoRenewing = j.optBoolean("autoRenewing")
    )
    val options = GsonBuilder()
    options.disableHtmlEscaping()
    options.setFormattingStyle(FormattingStyle.PRETTY)
    val jsonText = options.create().toJson(payload)
    val clip = ClipData.newPlainText("google_play_purchase_credential", jsonText)
    // If the clipboard service lookup returns null, nothing is copied, but the toast below still
    // appears.
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(clip)
    LogUtil.showShortToast(this, getString(R.string.copied))
}
