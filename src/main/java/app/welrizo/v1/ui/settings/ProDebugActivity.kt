/*
 * Builds a plain-text diagnostic report of license, entitlement and Google Play purchase state,
 * and lets the user copy parts of it or raw tokens to the clipboard. initView wires the buttons
 * and calls refreshDebugReport. That shows a loading text, then runs buildDebugReport in a
 * coroutine and puts the result into tvDebugInfo. buildDebugReport reads a snapshot from
 * licenseManager and the purchase list from billingManager, derives access and expiry states
 * through LicenseStateHelper, and writes each section with appendSectionHeader and appendField.
 * The copy actions fetch their own data, except copyDebugJson, which reuses whatever text is on
 * screen; both lateinit managers must be assigned before the first report runs.
 */
package app.welrizo.v1.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity

import androidx.lifecycle.lifecycleScope

import app.welrizo.sdk.LicenseDetails
import app.welrizo.sdk.LicenseIapReceipt
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.v1.R
import app.welrizo.v1.bean.enums.ProAccessState
import app.welrizo.v1.databinding.ActivityProDebugBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

import com.android.billingclient.api.Purchase
import com.google.gson.annotations.SerializedName

import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BillingManager
import unnamed.LicenseExpiryState
import unnamed.LicenseStateHelper
import unnamed.toJsonString
import unnamed.getAccessTokenOrNull
import unnamed.ProViewModel
import unnamed.ViewResolver
import unnamed.ViewUtils

/**
 * Debug screen showing the license snapshot, entitlements and Google Play purchases.
 */
class ProDebugActivity : BaseActivity<ProViewModel>() {

    /**
     * The lambda inflates the binding from the activity's layoutInflater and installs its root as
     * the content view, so the binding and the screen's layout are the same view tree.
     */
    private val mViewBinding: ActivityProDebugBinding by ViewResolver<ActivityProDebugBinding>({ activity: Any? ->
        ActivityProDebugBinding.inflate((activity as ComponentActivity).layoutInflater).also { activity.setContentView(it.root) }
    }, 0)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * report and copy action reads it.
     */
    lateinit var licenseManager: AnalyticsTracker

    /**
     * Its purchases.value is the only source of Google Play purchases on this screen.
     */
    lateinit var billingManager: BillingManager

    override fun isLoadingEnabled(): Boolean = true

    override fun getProgressView(): View = mViewBinding.progressView

    override fun getContentView(): View = mViewBinding.btnBack

    /**
     * Sections are written in a fixed order: Environment, Runtime, License Snapshot, Entitlements,
     * Google Play Purchases. Only the entitlements section is wrapped in try/catch, so a failure
     * from fetchSnapshot or in any other section escapes this function and yields no report.
     */
    suspend fun buildDebugReport(): String = buildString {
        val snapshot: LicenseSnapshot = licenseManager.fetchSnapshot(false)
        val details: LicenseDetails? = snapshot.details
        // The purchase list is read once here, so the Runtime count and the Google Play section
        // always describe the same list.
        val gpPurchases = billingManager.purchases.value
        val accessState = LicenseStateHelper.proAccessStateOf(snapshot)
        val expiryState: LicenseExpiryState = LicenseStateHelper.expiryStateOf(details)

        // ── Environment ──
        appendSectionHeader(getString(R.string.pro_iap_debug_section_environment))
        appendField("Build Type", "RELEASE")
        appendField("Package", "app.welrizo.v1")
        appendField("Version", "2.0.0 (49323)")
        appendField("Purchase Channel", "Custom")
        // The sequence yields the bundle ID, then the base renewal ID for v = 0, then _v1 through
        // _v9. That makes 11 entries, each on its own line indented by two spaces.
        appendField(
            "Known Products",
            (sequenceOf("welrizo_bundle_perpetual_5_12") +
                (0 until 10).asSequence().map { v ->
                    if (v <= 0) {
                        "welrizo_renewal_perpetual_0_12"
                    } else {
                        "welrizo_renewal_perpetual_0_12_v$v"
                    }
                }
            ).joinToString(separator = "\n  ", prefix = "\n  "),
        )
        appendLine()

        // ── Runtime ──
        appendSectionHeader(getString(R.string.pro_iap_debug_section_runtime_state))
        // This when is an expression with no else, so the compiler accepts it only while these
        // three branches cover every ProAccessState; a new subtype must get a branch here.
        appendField("Access State", when (accessState) {
            is ProAccessState.Inactive -> "Inactive"
            is ProAccessState.ActiveNoLicense -> "ActiveNoLicense (boundEmail=${accessState.boundEmail})"
            is ProAccessState.ActiveWithLicense -> "ActiveWithLicense (expiry=${accessState.expiryState}, overallocated=${accessState.isOverallocated})"
        })
        appendField("Expiry State", expiryState.name)
        appendField("Active Purchases", gpPurchases.size.toString())
        appendLine()

        // ── License Snapshot ──
        appendSectionHeader(getString(R.string.pro_iap_debug_section_license_snapshot))
        appendField("Email", snapshot.email ?: "(none)")
        appendField("License ID", snapshot.licenseId ?: "(none)")
        appendField("Has Session Token", snapshot.hasLicenseSessionToken.toString())
        appendField("Session Status", snapshot.sessionStatus?.name ?: "(none)")
        appendField("Session Check Action", snapshot.sessionCheckAction?.name ?: "(none)")
        // appendField returns Unit, never null, so the elvis branch runs only when iapReceipt
        // itself is null.
        snapshot.iapReceipt?.let { receipt: LicenseIapReceipt ->
            appendField("IAP Provider", receipt.provider)
            appendField("IAP Transaction ID", receipt.transactionId ?: "(none)")
            val token = receipt.purchaseToken
            // Only the first 20 characters are shown, and the ellipsis is added even to shorter
            // tokens. A 40-character token prints as its first 20 characters plus "…", and a
            // 5-character token prints whole plus "…".
            val tokenPreview = if (token != null) token.take(20) + "…" else "(none)"
            appendField("IAP Purchase Token", tokenPreview)
        } ?: appendField("IAP Receipt", "(none)")

        // When details is null, this whole block is skipped and no placeholder is printed for the
        // detail fields.
        details?.let { d: LicenseDetails ->
            appendLine()
            appendField("License Status", d.status.name)
            appendField("License ID (details)", d.id)
            appendField(
                "Capabilities",
                buildString {
                    append("useFeatures=${d.capabilities.canUseFeatures}")
                    append(", activateDevice=${d.capabilities.canActivateDevice}")
                    append(", refreshSession=${d.capabilities.canRefreshSession}")
                    append(", offlineCredential=${d.capabilities.canIssueOfflineCredential}")
                },
            )
            appendField("Effective Seats", d.effectiveSeats.toString())
            appendField("Active Seats", d.activeSeats.toString())
            appendField("Reasons", d.reasons.joinToString(", ") { it.name })
            appendField("Coverage Label", d.coverageLabel.name)
            appendField("Is Expiring License", d.isExpiringLicense.toString())
            // The timestamps are converted with toLong and treated as epoch milliseconds by
            // formatDateTime.
            appendField("Created At", formatDateTime(d.createdAt.toLong()))
            // A null expiry or coverage date prints as "perpetual", not "(none)".
            appendField("Expires At", d.expiresAt?.let { formatDateTime(it.toLong()) } ?: "perpetual")
            appendField("Feature Coverage To", d.featureCoverageTo?.let { formatDateTime(it.toLong()) } ?: "perpetual")
            appendField("Features", d.features.joinToString(", ") { it.toString() })
        }
        appendLine()

        // ── Entitlements ──
        appendSectionHeader(getString(R.string.pro_iap_debug_section_entitlements))
        // An exception here replaces the entitlement lines with a single failure line, and the
        // report still continues to the purchases section.
        try {
            val entSnapshot = licenseManager.fetchEntitlements(false)
            val ent = entSnapshot.entitlements
            // The names and their order are fixed in this list, so an entitlement missing from it
            // never appears in the report.
            for ((name, entitlement) in listOf(
                "clipHistory" to ent.clipHistory,
                "collections" to ent.collections,
                "clipTemplates" to ent.clipTemplates,
                "quickInput" to ent.quickInput,
                "quickInputAlias" to ent.quickInputAlias,
                "quickInputSearch" to ent.quickInputSearch,
                "enhancedSearch" to ent.enhancedSearch,
                "tempClip" to ent.tempClip,
                "nearbySync" to ent.nearbySync,
                "cloudSync" to ent.cloudSync,
                "instantCloudSync" to ent.instantCloudSync,
                "crossDeviceFileTransfer" to ent.crossDeviceFileTransfer,
                "backupRestore" to ent.backupRestore,
                "localFirst" to ent.localFirst,
                "sourceSms" to ent.sourceSms,
                "sourceScreenshot" to ent.sourceScreenshot,
                "sourceSystemShare" to ent.sourceSystemShare,
                "plugin" to ent.plugin,
                "workflow" to ent.workflow,
                "automation" to ent.automation,
            )) {
                val icon = if (entitlement.allowed) "✓" else "✗"
                appendLine("  $icon $name  (${entitlement.reason.name})")
            }
        } catch (e: Exception) {
            // When the exception has no message, string interpolation prints "null".
            appendLine("  (failed to resolve: ${e.message})")
        }
        appendLine()

        // ── Google Play Purchases ──
        appendSectionHeader("Google Play Purchases")
        // Uses the same list that was counted in the Runtime section.
        if (gpPurchases.isEmpty()) {
            appendLine("  (none)")
        } else {
            for (purchase: Purchase in gpPurchases) {
                appendLine("  ── Purchase ──")
                // Labels carry two extra leading spaces, so purchase fields are indented four
                // spaces under each "── Purchase ──" line.
                appendField("  Order ID", purchase.orderId ?: "(none)")
                appendField("  Products", purchase.products.joinToString(", "))
                // originalJson is parsed again for each field. A missing purchaseTime gives 0,
                // which formats as the epoch instant in the device's default time zone.
                appendField("  Purchase Time", Date(JSONObject(purchase.originalJson).optLong("purchaseTime")).let {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(it)
                })
                // The raw Int state is printed with no name mapping.
                appendField("  State", purchase.purchaseState.toString())
                // When the key is absent, acknowledged reads as true, while autoRenewing below
                // defaults to false.
                appendField("  Acknowledged", JSONObject(purchase.originalJson).optBoolean("acknowledged", true).toString())
                appendField("  Auto Renewing", JSONObject(purchase.originalJson).optBoolean("autoRenewing").toString())
                val token = purchase.purchaseToken
                appendField("  Token", token.take(20) + "…")
                appendLine()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Back closes the screen through ViewUtils.setThrottledClickListener with 500L. The other
        // buttons use plain listeners.
        ViewUtils.setThrottledClickListener(mViewBinding.btnBack, 500L, View.OnClickListener {
            finish()
        })
        mViewBinding.btnRefresh.setOnClickListener {
            refreshDebugReport()
        }
        mViewBinding.btnCopyDebugJson.setOnClickListener {
            copyDebugJson()
        }
        mViewBinding.btnCopyPurchasePayload.setOnClickListener {
            copyPurchasePayload()
        }
        mViewBinding.btnCopyAccessToken.setOnClickListener {
            copyAccessToken()
        }
        mViewBinding.btnCopySessionToken.setOnClickListener {
            copySessionToken()
        }
        // The first report is built as soon as the views are wired, without waiting for a tap.
        refreshDebugReport()
    }

    /**
     * Show a loading indicator, refresh the debug text view.
     */
    fun refreshDebugReport() {
        // The loading text stays visible until the coroutine finishes. The coroutine belongs to
        // lifecycleScope, so it is cancelled if the activity is destroyed first.
        mViewBinding.tvDebugInfo.visibility = View.VISIBLE
        mViewBinding.tvDebugInfo.text = getString(R.string.pro_iap_debug_loading)
        // Each tap starts a separate coroutine, and the one that finishes last decides what the
        // view shows.
        lifecycleScope.launch {
            val report = buildDebugReport()
            mViewBinding.tvDebugInfo.visibility = View.VISIBLE
            mViewBinding.tvDebugInfo.text = report
        }
    }

    /**
     * Copy the full debug report + snapshot JSON to clipboard.
     */
    private fun copyDebugJson() {
        lifecycleScope.launch {
            val sb = StringBuilder()
            sb.appendLine("Pro Debug Report")
            sb.appendLine("=".repeat(50))
            // Copies whatever tvDebugInfo currently holds, which is still the loading text if a
            // refresh has not finished.
            sb.appendLine(mViewBinding.tvDebugInfo.text)
            sb.appendLine()
            sb.appendLine("Raw Snapshot JSON")
            sb.appendLine("=".repeat(50))
            val snapshot = licenseManager.fetchSnapshot(false)
            val snapshotJson = try {
                // The snapshot is serialized, re-parsed and re-printed with two-space indentation.
                // A failure at either step puts the placeholder into the copied text.
                JSONObject(snapshot.toJsonString()).toString(2)
            } catch (_: Exception) {
                "(unable to serialize)"
            }
            sb.appendLine(snapshotJson)
            setClipboardText(sb.toString())
            showToast(R.string.pro_iap_debug_copy_done)
        }
    }

    /**
     * Copy the Google Play purchase credential payload to clipboard.
     *
     * Builds the /v1/iap/purchases/ingest payload from the first purchase found.
     */
    private fun copyPurchasePayload() {
        // Runs synchronously on the click, with no coroutine, and uses only the first purchase in
        // the list.
        val purchase = billingManager.purchases.value.firstOrNull()
        if (purchase == null) {
            showToast(R.string.pro_iap_debug_no_purchases)
            return
        }
        // originalJson is parsed once per field read. When the purchase lists no products,
        // productId falls back through orEmpty instead of failing.
        val payload = GooglePlayPurchaseCredentialPayload(
            productId = purchase.products.firstOrNull().orEmpty(),
            productIds = purchase.products,
            purchaseToken = purchase.purchaseToken,
            orderId = purchase.orderId,
            packageName = JSONObject(purchase.originalJson).optString("packageName"),
            purchaseTime = JSONObject(purchase.originalJson).optLong("purchaseTime"),
            purchaseState = 1,
            acknowledged = JSONObject(purchase.originalJson).optBoolean("acknowledged", true),
            autoRenewing = JSONObject(purchase.originalJson).optBoolean("autoRenewing"),
        )
        // Data class toString() uses the Kotlin property names, not the @SerializedName names, so the copied
        // text reads "productId=…" and not "product_id".
        val payloadText = payload.toString()
        setClipboardText(payloadText)
        showToast(R.string.pro_iap_debug_copy_done)
    }

    /**
     * Copy the current access token to clipboard.
     */
    private fun copyAccessToken() {
        lifecycleScope.launch {
            val snapshot = licenseManager.fetchSnapshot(false)
            // Both a null token and an empty token show the hint toast instead of copying.
            val token = snapshot.getAccessTokenOrNull()
            if (token.isNullOrEmpty()) {
                showToast(R.string.pro_iap_debug_access_token_hint)
            } else {
                setClipboardText(token)
                showToast(R.string.pro_iap_debug_copy_done)
            }
        }
    }

    /**
     * Copy the current session token to clipboard.
     */
    private fun copySessionToken() {
        lifecycleScope.launch {
            val snapshot = licenseManager.fetchSnapshot(false)
            // The token comes from the cached license in licenseManager.storage. A missing cache
            // entry, a null token or an empty token all lead to the hint toast.
            val token = licenseManager.storage.loadCachedLicense()?.licenseSessionToken
            if (token.isNullOrEmpty()) {
                showToast(R.string.pro_iap_debug_session_token_hint)
            } else {
                setClipboardText(token)
                showToast(R.string.pro_iap_debug_copy_done)
            }
        }
    }

    private fun setClipboardText(text: String) {
        // Each call replaces the primary clip, so only the most recent copy stays on the
        // clipboard.
        val clipboard = getSystemService(ClipboardManager::class.java)
        // "Pro Debug" is the clip's label, which is separate from the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Pro Debug", text))
    }

    private fun showToast(resId: Int) {
        // Takes a string resource ID, so every message here comes from resources.
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Declared as a StringBuilder extension so it can be called directly inside the buildString
     * receiver.
     */
    private fun StringBuilder.appendSectionHeader(title: String) {
        // For example, "Google Play Purchases" becomes "═══ Google Play Purchases ═══".
        appendLine("═══ $title ═══")
    }

    /**
     * Also a StringBuilder extension used inside buildString.
     */
    private fun StringBuilder.appendField(label: String, value: String) {
        // For example, appendField("Email", "(none)") writes "  Email: (none)" followed by a line
        // break.
        appendLine("  $label: $value")
    }

    /**
     * Payload for the /v1/iap/purchases/ingest endpoint.
     */
    internal data class GooglePlayPurchaseCredentialPayload(
        val endpoint: String = "/v1/iap/purchases/ingest",

        val provider: String = "google_play",

        @SerializedName("product_id")
        val productId: String,

        @SerializedName("product_ids")
        val productIds: List<String>,

        @SerializedName("purchase_token")
        val purchaseToken: String,

        @SerializedName("order_id")
        val orderId: String?,

        @SerializedName("package_name")
        val packageName: String,

        @SerializedName("purchase_time")
        val purchaseTime: Long,

        @SerializedName("purchase_state")
        val purchaseState: Int,

        val acknowledged: Boolean,

        @SerializedName("auto_renewing")
        val autoRenewing: Boolean,
    )

    /**
     * Holds only the date formatter used by the License Snapshot section.
     */
    internal companion object {
        /**
         * A new SimpleDateFormat is created on every call, so no formatter instance is shared
         * between calls. Output uses the default locale and time zone; for example, 0 formats as
         * the epoch in local time.
         */
        private fun formatDateTime(epochMs: Long): String {
            val date = Date(epochMs)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return sdf.format(date)
        }
    }
}
