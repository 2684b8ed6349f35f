/*
 * Resolves feature entitlements fetched through AnalyticsTracker and turns them into allow, deny
 * or error decisions. loadEntitlements wraps the fetch in a Result, so callers receive failures as
 * values. checkEntitlement and checkQuota map a failed load to EntitlementError and a disallowed
 * entitlement to EntitlementDenied with its reason. checkQuota also denies with QUOTA_EXCEEDED
 * once usage reaches the maximum. resolveLimit unwraps the per-feature limit so the cloud-sync
 * helpers can compare it with the count in CloudSyncUsageStore or save it to the data store.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.core.edit
import app.welrizo.sdk.Entitlement
import app.welrizo.sdk.EntitlementReason
import app.welrizo.sdk.Entitlements
import app.welrizo.sdk.FeatureLimit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EntitlementChecker {

    /**
     * Null means the clip-history limit is not one of the variants that resolveLimit maps to a
     * number.
     */
    fun clipHistoryLimit(entitlements: Entitlements): Int? =
        resolveLimit(entitlements.clipHistory)

    /** Returns the limit of the [Entitlement]'s feature, or null when it has none. */
    fun resolveLimit(entitlement: Entitlement): Int? =
        when (val limit = entitlement.limit) {
            is FeatureLimit.ClipHistory -> limit.limit.maxItems
            is FeatureLimit.QuickInput -> limit.limit.maxItems
            is FeatureLimit.QuickInputAlias -> limit.limit.maxAliases
            is FeatureLimit.NearbySync -> limit.limit.maxDevices
            is FeatureLimit.Collections -> limit.limit.maxCollections
            is FeatureLimit.CloudSync -> limit.limit.maxItems
            is FeatureLimit.Plugin -> limit.limit.maxPlugins
            else -> null
        }?.toInt()

    /**
     * Returns false on a load failure or a disallowed entitlement, and true when an allowed
     * entitlement has no limit. With max 50, 49 used gives true and 50 gives false.
     */
    suspend fun isCloudSyncUnderLimit(context: Context): Boolean {
        val entitlements = loadEntitlements(context).getOrNull() ?: return false
        if (!entitlements.cloudSync.allowed) return false
        val max = resolveLimit(entitlements.cloudSync) ?: return true
        val used = CloudSyncUsageStore.readUsedCount(context)
        return used < max
    }

    suspend fun checkEntitlement(
        context: Context,
        select: (Entitlements) -> Entitlement
    ): EntitlementResult {
        val result = loadEntitlements(context)
        val entitlements = result.getOrNull()
            ?: return EntitlementError(result.exceptionOrNull() ?: Exception("Failed to resolve entitlements"))
        // The caller's select chooses which feature is tested; no usage is checked here, so the
        // denial carries null limits.
        val entitlement = select(entitlements)
        if (!entitlement.allowed) {
            return EntitlementDenied(reason = entitlement.reason, limitUsed = null, limitMax = null)
        }
        return EntitlementAllowed
    }

    suspend fun checkQuota(
        context: Context,
        currentUsage: suspend () -> Int,
        select: (Entitlements) -> Entitlement,
        maxUsage: (Entitlements) -> Int?,
        featureName: String
    ): EntitlementResult {
        val result = loadEntitlements(context)
        val entitlements = result.getOrNull()
            ?: return EntitlementError(result.exceptionOrNull() ?: Exception("Failed to resolve entitlements"))
        // Usage is read before the allowed check, so currentUsage runs even for a feature that is
        // then denied.
        val used = currentUsage()
        val entitlement = select(entitlements)
        // The maximum comes from the caller's own selector, not from resolveLimit on the selected
        // entitlement; null means no quota check.
        val maxValue = maxUsage(entitlements)

        if (!entitlement.allowed) {
            LogUtil.logDebug("$featureName not allowed ${entitlement.reason}", "EntitlementHelper")
            return EntitlementDenied(reason = entitlement.reason, limitUsed = null, limitMax = null)
        }

        // Equality already counts as exceeded: used 10 against max 10 is denied, while used 9 is
        // allowed.
        if (maxValue != null && used >= maxValue) {
            return EntitlementDenied(
                reason = EntitlementReason.QUOTA_EXCEEDED,
                limitUsed = used,
                limitMax = maxValue,
            )
        }
        return EntitlementAllowed
    }

    // Shows the failed check on the main thread and reports whether the feature may be used
    suspend fun checkAndPrompt(activity: Activity): Boolean {
        // Only the cloud-sync entitlement is tested, and both a denial and a load error reach the
        // prompt.
        val result = checkEntitlement(activity) { it.cloudSync }
        if (result is EntitlementAllowed) return true
        // The prompt touches the UI, so it runs on the main dispatcher; immediate skips the
        // redispatch when the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            EntitlementPrompt.show(activity, result)
        }
        return false
    }

    suspend fun refreshCloudSyncQuota(context: Context) {
        val entitlements = loadEntitlements(context).getOrNull()
        val max = entitlements?.let { resolveLimit(it.cloudSync) }
        // A failed load or an entitlement without a limit saves null as the limit.
        context.dataStore.edit { preferences -> CloudSyncUsageStore.saveLimit(preferences, max) }
    }

    /** [loadEntitlements] as Java calls it from the continuation copy FlowContinuation2: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("loadEntitlements")
    suspend fun loadEntitlementsForJava(context: Context, forceRefresh: Boolean): Any? = loadEntitlements(context, forceRefresh).fold({ it }, { Failure2(it) })

    /**
     * forceRefresh is passed as force. runCatching turns any exception, including one from
     * getInstance, into a failed Result.
     */
    suspend fun loadEntitlements(context: Context, forceRefresh: Boolean = false): Result<Entitlements> =
        runCatching {
            AnalyticsTracker.getInstance(context).fetchEntitlements(force = forceRefresh).entitlements
        }
}
