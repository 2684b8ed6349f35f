/*
 * Keeps this app's licence state for the whole process. A single instance owns a lazily built
 * LicenseManager and publishes the current LicenseSnapshot through snapshotFlow and the matching
 * EntitlementSnapshot through entitlementFlow. Snapshots come from the manager's cache, or from
 * AndroidLicenseCacheStorage when no manager can be built. Refresh, activation and deactivation
 * end in applySnapshot or clearLicense, which recompute a status key and refetch entitlements only
 * when that key changes. Server calls get their manager from managerFor, which reuses it or
 * rebuilds it after saving a new email.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.Log

import androidx.core.os.LocaleListCompat

import app.welrizo.sdk.ActivationMeta
import app.welrizo.sdk.LicenseGooglePlayPurchase
import app.welrizo.sdk.LicenseIapIngestItem
import app.welrizo.sdk.LicenseIapIngestPurpose
import app.welrizo.sdk.LicensePurchase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.welrizo.sdk.LicenseFeaturesResult
import kotlin.coroutines.cancellation.CancellationException
import app.welrizo.sdk.Device
import app.welrizo.sdk.EntitlementSnapshot
import app.welrizo.sdk.Lang
import app.welrizo.sdk.LicenseActivationDevice
import app.welrizo.sdk.LicenseActivationDeviceType
import app.welrizo.sdk.LicenseDetails
import app.welrizo.sdk.LicenseDeviceActivationResult
import app.welrizo.sdk.LicenseManager
import app.welrizo.sdk.LicenseSessionCheckAction
import app.welrizo.sdk.LicenseSessionStatus
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.sdk.PeerId
import app.welrizo.v1.manager.license.LicenseManagerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.util.Locale
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock

/**
 * The constructor already loads the stored snapshot and may launch an entitlement fetch, so
 * building a second instance outside getInstance repeats that work.
 */
class AnalyticsTracker(val context: Context) {
    companion object{
        @Volatile
        var instance: AnalyticsTracker? = null

        /** The one tracker of the process, made on first use from the application context. */
        @JvmStatic
        fun getInstance(context: Context): AnalyticsTracker =
            instance ?: synchronized(this) {
                // The second null check inside the lock makes two threads that race past the first
                // check still end up with one instance.
                instance ?: AnalyticsTracker(context.applicationContext).also { instance = it }
            }

        /**
         * Compares enum names after normalizeKey, so the target "RE_ACTIVATE" or "reactivate"
         * matches a constant named Reactivate. A null action, or a blank target, never matches.
         */
        fun actionMatches(action: LicenseSessionCheckAction?, vararg targets: String): Boolean {
            val actionKey = action?.name?.normalizeKey() ?: return false
            return targets.any { it.normalizeKey() == actionKey }
        }

        fun statusMatches(status: LicenseSessionStatus?, vararg targets: String): Boolean {
            val key = status?.name?.normalizeKey() ?: return false
            return targets.any { it.normalizeKey() == key }
        }

        /**
         * Blank or null gives null; otherwise it lowercases with the root locale and removes
         * underscores, so "ACTIVE_SESSION" becomes "activesession".
         */
        fun String?.normalizeKey(): String? {
            if (this.isNullOrBlank()) return null;
            return lowercase(Locale.ROOT).replace("_", "");
        }

        fun buildSnapshot(
            manager: LicenseManager,
            details: LicenseDetails?,
            updatedEmail: String?,
            sessionStatus: LicenseSessionStatus?,
            fallbackStatus: LicenseSessionStatus?,
            action: LicenseSessionCheckAction?,
        ): LicenseSnapshot {
            // Cached values win for email, receipt and licenseId. Passed-in details and status win
            // over the cache. hasLicenseSessionToken is always true.
            val cached = manager.cachedSnapshot();
            return LicenseSnapshot(
                email = cached.email,
                licenseId = cached.licenseId ?: updatedEmail ?: details?.id,
                details = details ?: cached.details,
                iapReceipt = cached.iapReceipt,
                sessionStatus = sessionStatus ?: fallbackStatus,
                sessionCheckAction = action,
                hasLicenseSessionToken = true
            );
        }

        /**
         * Uses only the first locale of the default list and matches by prefix of its language
         * tag; an empty list gives EN.
         */
        fun currentLang(): Lang {
            val locale = LocaleListCompat.wrap(LocaleList.getDefault()).get(0) ?: return Lang.EN;
            val tag = locale.toLanguageTag();
            // Chinese is split by script or region substrings: "zh-Hant-TW" and "zh-HK" give
            // ZH_HANT, while "zh-CN" gives ZH_HANS.
            if (tag.lowercase().startsWith("zh")) {
                val normalized = tag.lowercase();
                return if (
                    normalized.contains("hant", ignoreCase = false) ||
                    normalized.contains(
                        "tw",
                        ignoreCase = false
                    ) || normalized.contains(
                        "hk",
                        ignoreCase = false
                    ) || normalized.contains(
                        "mo",
                        ignoreCase = false
                    )
                ) Lang.ZH_HANT else Lang.ZH_HANS;
            }
            val lowercase = tag.lowercase();
            return when {
                lowercase.startsWith("da") -> Lang.DA
                lowercase.startsWith("de") -> Lang.DE
                lowercase.startsWith("es") -> Lang.ES
                lowercase.startsWith("fi") -> Lang.FI
                lowercase.startsWith("fr") -> Lang.FR
                lowercase.startsWith("it") -> Lang.IT
                lowercase.startsWith("ja") -> Lang.JA
                lowercase.startsWith("ko") -> Lang.KO
                // Both Norwegian tags, "nb" and "no", map to NB.
                lowercase.startsWith("nb") || lowercase.startsWith("no") -> Lang.NB
                lowercase.startsWith("nl") -> Lang.NL
                lowercase.startsWith("sv") -> Lang.SV
                else -> Lang.EN
            };
        }

        /**
         * Builds the snapshot right after a server activation. Here the cache wins for licenseId
         * and details, and the activation result only fills gaps. The session status is always
         * taken from the result. A failed session start is logged, but the snapshot is still built
         * with hasLicenseSessionToken set.
         */
        fun snapshotAfterActivation(
            result: LicenseDeviceActivationResult,
            updatedEmail: String?,
            manager: LicenseManager,
        ): LicenseSnapshot {
            // A whitespace-only token trims to empty and skips starting a session.
            val token = result.licenseSessionToken.trim();
            if (token.isNotEmpty()) {
                runCatching {
                    manager.startDeviceSession(token);
                }.onFailure { Log.e("LicenseManager", "Failed to start device session", it); }
            }

            val cached = manager.cachedSnapshot();
            // For the email, a non-blank updatedEmail is used trimmed. A blank but non-null one
            // falls back to the cached email. A null one gives a null email.
            return LicenseSnapshot(
                email = updatedEmail?.trim()?.takeIf { it.isNotEmpty() } ?: if (updatedEmail != null) cached.email else null,
                licenseId = cached.licenseId ?: result.license.id,
                details = cached.details ?: result.license,
                iapReceipt = cached.iapReceipt,
                sessionStatus = result.session.status,
                sessionCheckAction = null,
                hasLicenseSessionToken = true
            );
        }
    }

    /**
     * Describes this device for activation calls.
     */
    fun buildActivationDevice(): LicenseActivationDevice {

        // If reading AppGlobals.deviceId throws, the build ID stands in as the device id.
        val deviceId = runCatching { AppGlobals.deviceId }
            .getOrElse { Build.ID }

        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val deviceType = when {
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ->
                LicenseActivationDeviceType.TV

            // This is the width in dp for the current orientation: 1600 px at density 2.0 is 800
            // dp, giving TABLET; 1080 px at 2.75 is about 393 dp, giving PHONE.
            context.resources.displayMetrics.widthPixels /
                    context.resources.displayMetrics.density >= 600 ->
                LicenseActivationDeviceType.TABLET

            else -> LicenseActivationDeviceType.PHONE
        }

        // requireNonNull throws NullPointerException if either value is null.
        return LicenseActivationDevice(
            id = Objects.requireNonNull(deviceId),
            os = "android",
            osVersion = Objects.requireNonNull(Build.VERSION.RELEASE),
            type = deviceType,
            displayName = "${Build.MANUFACTURER} ${Build.MODEL}",
        )
    }

    /**
     * Reset to null by clearLicense and by managerFor with an email, so the next managerFor call
     * builds a new one.
     */
    @Volatile
    var licenseManager: LicenseManager? = null

    /**
     * The last non-null details seen. loadSnapshot uses them when storage has none.
     */
    var cachedDetails: LicenseDetails? = null

    /**
     * The last successfully resolved entitlements. fetchEntitlements(false) returns them without a
     * server call.
     */
    @Volatile
    var entitlementSnapshot: EntitlementSnapshot? = null

    /**
     * Either "public" or "licensed:<id>". A change of this key is what triggers an entitlement
     * refetch.
     */
    @Volatile
    var lastStatusKey: String? = null

    val storage = AndroidLicenseCacheStorage(context)
    val appInfo = AndroidAppInfo(context)
    /**
     * Guards creating or replacing the manager in managerFor.
     */
    val lock = Any()
    /**
     * Starts empty with no session token until init loads the stored snapshot.
     */
    val snapshotState = MutableStateFlow<LicenseSnapshot>(
        LicenseSnapshot(null, null, null, null,null, null,  false)
    );
    val snapshotFlow = snapshotState.asStateFlow();
    val entitlementState = MutableStateFlow<EntitlementSnapshot?>(null)
    val entitlementFlow = entitlementState.asStateFlow()
    /**
     * Serialises fetchSnapshot, so concurrent refreshes wait for one load instead of each loading.
     */
    val refreshMutex = Mutex()

    /**
     * Wall-clock millis of the last load done by fetchSnapshot. Zero makes the first fetch always
     * load.
     */
    @Volatile
    var lastResolveTime = 0L

    var pendingSync = false

    /** Set once the process lifecycle observer that refreshes on foreground is bound. */
    @Volatile
    var processObserverBound = false

    /**
     * SupervisorJob keeps one failed entitlement fetch from cancelling the others launched here.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Runs after the fields declared above it are set. refreshState and updates are declared
     * further down and are not yet initialised here. loadSnapshot already publishes its result;
     * the fallback covers a throw from storage.
     */
    init {
        snapshotState.value = runCatching { loadSnapshot() }.getOrNull() ?: LicenseSnapshot(null, null, null, null,null, null,  false);

        updateStatusKey(snapshotState.value)
    }

    /**
     * Prefers the manager's cached snapshot. If building the manager fails, for example for lack
     * of a device id or key, it rebuilds a snapshot from storage with no session status. Only a
     * non-blank stored token counts as having one. It publishes the result but does not recompute
     * the status key; applySnapshot does that.
     */
    fun loadSnapshot(): LicenseSnapshot {
        val snapshot = try {
            managerFor(null).cachedSnapshot()
        } catch (e: Exception) {
            val cached = storage.loadCachedLicense();
            val fallbackEmail = storage.loadEmail() ?: cached?.email
            val fallbackDetails = cached?.details ?: cachedDetails
            LicenseSnapshot(
                email = fallbackEmail,
                licenseId = cached?.licenseId,
                details = fallbackDetails,
                iapReceipt = cached?.iapReceipt,
                sessionStatus = null,
                sessionCheckAction = null,
                hasLicenseSessionToken = cached?.licenseSessionToken?.isNotBlank() == true
            );
        }
        snapshot.details?.let { cachedDetails = it };
        if (snapshotState.value != snapshot) { snapshotState.value = snapshot; }
        return snapshot;
    }

    /**
     * lastStatusKey is cleared before updateStatusKey so that "public" counts as a change, and
     * entitlements are refetched for the logged-out state.
     */
    fun clearLicense() {
        storage.clearCachedLicense();
        storage.clearEmail();
        licenseManager = null;
        cachedDetails = null;
        entitlementSnapshot = null;
        lastResolveTime = 0L
        lastStatusKey = null;
        snapshotState.value = LicenseSnapshot(null, null, null, null,null, null,  false);
        updateStatusKey(snapshotState.value);
    }

    /**
     * The path that publishes a snapshot and keeps entitlements in step with it.
     */
    fun applySnapshot(snapshot: LicenseSnapshot) {
        snapshot.details?.let { cachedDetails = it }
        snapshotState.value = snapshot
        updateStatusKey(snapshot)
    }

    /**
     * Within 60 s of the last load an unforced call returns the current state: at 30 000 ms it
     * returns at once, at 61 000 ms it loads again. The timestamp moves only after a load returns.
     */
    suspend fun fetchSnapshot(force: Boolean): LicenseSnapshot {
        return refreshMutex.withLock {
            val cachedAge = System.currentTimeMillis() - lastResolveTime
            if (!force && cachedAge < 60_000L) {
                return@withLock snapshotState.value
            }

            val snapshot = withContext(Dispatchers.IO) {
                loadSnapshot()
            }
            lastResolveTime = System.currentTimeMillis()
            return@withLock snapshot
        }
    }

    /**
     * Not locked by itself; managerFor calls it under lock. It needs a non-blank device id and the
     * decrypted private seed, and throws UNAVAILABLE_CONTEXT without them. A failure to apply the
     * default entitlement config is only logged, and the manager is still kept.
     */
    fun getOrCreateManager(): LicenseManager {
        licenseManager?.let { return it };
        val deviceProvider = DeviceFactory.fromContext(Device.Companion, context);
        val deviceId = runCatching { AppGlobals.deviceId }.getOrNull();
        val privateSeed = AppGlobals.serviceStore.readDecrypted("ed25519PrivateKey");
        if (deviceId.isNullOrBlank() || privateSeed == null) {
            throw LicenseManagerException(LicenseFailure.UNAVAILABLE_CONTEXT);
        }

        return LicenseManager(
            false,
            PeerId(deviceId, deviceProvider),
            PrivateKeyProvider(privateSeed),
            appInfo,
            storage,
            storage.loadEmail()
        ).also {
            try {
                it.setEntitlementConfig(null)
            } catch (exception: Exception) {
                Log.e("LicenseManager", "Failed to apply default entitlement config", exception)
            }
            licenseManager = it;
        };
    }

    /**
     * A licence id of " L-1 " with an active session gives "licensed:L-1". No id, or no active
     * session, gives "public". The launched fetch publishes only if the key is still current, so a
     * slow fetch for an older key cannot overwrite newer entitlements. A failed fetch publishes
     * null.
     */
    fun updateStatusKey(snapshot: LicenseSnapshot) {
        val normalizedLicenseId = (snapshot.licenseId ?: snapshot.details?.id)?.trim().orEmpty()
        val statusKey = if (normalizedLicenseId.isNotEmpty() && LicenseStateHelper.hasActiveLicenseSession(snapshot)) {
            "licensed:$normalizedLicenseId"
        } else {
            "public"
        };
        if (statusKey == lastStatusKey) return;
        lastStatusKey = statusKey;
        scope.launch {
            val entitlements = runCatching { fetchEntitlements(true) }.getOrNull()
            if (statusKey == lastStatusKey) {
                entitlementState.value = entitlements
            }
        };
    }

    /**
     * A blank email is ignored. The write happens under the storage's own lock, and any failure is
     * printed and swallowed.
     */
    fun saveEmail(email: String) {
        val trimmed = email.trim()
        if (trimmed.isNotEmpty()) {
            val storageLock: ReentrantLock = storage.lock
            storageLock.lock()
            try {
                try {
                    val bytes = trimmed.toByteArray(Charsets.UTF_8)
                    storage.storage.saveEncrypted("licenseEmail", bytes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                storageLock.unlock()
            }
        }
    }

    fun managerFor(email: String?): LicenseManager {
        // Without an email the existing manager is read without the lock; only creating one locks.
        val normalized = email?.trim()?.takeIf { it.isNotEmpty() } ?: return licenseManager ?: synchronized(lock) { getOrCreateManager() }
        // With an email, it is saved first and the manager is rebuilt, so the new manager is
        // created after the email is in storage.
        return synchronized(lock) {
            saveEmail(normalized)
            licenseManager = null;
            getOrCreateManager();
        }
    }

    /**
     * The cache is updated only on success; a failure is logged and rethrown, leaving the previous
     * entitlements in place.
     */
    fun resolveEntitlements(manager: LicenseManager): EntitlementSnapshot {
        return try {
            val snapshot = manager.resolveEntitlements()
            entitlementSnapshot = snapshot;
            snapshot;
        } catch (e: Exception) {
            Log.e("LicenseManager", "Failed to resolve entitlements from SDK", e)
            throw e;
        }
    }

    /**
     * A forced call always asks the server on the IO dispatcher, even when a cached result exists.
     */
    suspend fun fetchEntitlements(force: Boolean): EntitlementSnapshot {
        if (!force) {
            entitlementSnapshot?.let { return it;}
        }

        return withContext(Dispatchers.IO) {
            resolveEntitlements(managerFor(null))
        }
    }

    /**
     * Loads the licence snapshot (cached for 60 s unless forceServerCheck) and publishes it.
     */
    suspend fun refresh(forceServerCheck: Boolean) {
        val snapshot = fetchSnapshot(forceServerCheck)
        // loadSnapshot publishes the state, but only applySnapshot recomputes the status key that
        // refreshes entitlements.
        applySnapshot(snapshot)
    }

    /**
     * Null or blank clears the stored email; anything else is saved trimmed.
     */
    fun storeEmail(email: String?) {
        val normalized = email?.trim()?.takeIf { it.isNotEmpty() }
        if (normalized == null) {
            storage.clearEmail()
        } else {
            saveEmail(normalized)
        }
    }

    /** The outcome of the last refresh the user asked for; the pro screen reports its failures. */
    val refreshState = MutableStateFlow<LicenseRefreshState>(LicenseRefreshState.Idle)

    fun observeRefreshState(): StateFlow<LicenseRefreshState> = refreshState.asStateFlow()

    /**
     * Checks with the licence server again. A failure keeps the cached snapshot when one holds a
     * licence (FallbackToCache) and is Failed otherwise.
     */
    suspend fun refresh() {
        // refresh(true) bypasses the 60 s window.
        refreshState.value = LicenseRefreshState.Refreshing
        refreshState.value = try {
            refresh(true)
            LicenseRefreshState.Refreshed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val cached = snapshotState.value
            val message = e.message ?: e.toString()
            if (cached.licenseId != null || cached.details != null) {
                LicenseRefreshState.FallbackToCache(message)
            } else {
                LicenseRefreshState.Failed(message)
            }
        }
    }

    /** True only when key is the licence of the current snapshot and its device session is active. */
    suspend fun verifyLicense(key: String): Boolean {
        val licenseKey = key.trim()
        if (licenseKey.isEmpty()) {
            // A blank key fails before any server work.
            throw LicenseManagerException(LicenseFailure.MISSING_LICENSE_ID)
        }
        val snapshot = fetchSnapshot(true)
        // The trimmed key must equal the licence id exactly, falling back to the details id when
        // the snapshot has none.
        return (snapshot.licenseId ?: snapshot.details?.id) == licenseKey &&
            LicenseStateHelper.hasActiveLicenseSession(snapshot)
    }

    /** Activates this device with a licence key; the server's refusal is thrown as it comes. */
    suspend fun activateWithLicenseKey(key: String): LicenseSnapshot {
        val licenseKey = key.trim()
        if (licenseKey.isEmpty()) {
            throw LicenseManagerException(LicenseFailure.MISSING_LICENSE_ID)
        }
        // Without an email the current manager and its stored email are kept.
        val manager = managerFor(null)
        val result = manager.activateLicenseDevice(
            licenseKey,
            buildActivationDevice(),
            ActivationMeta(null, null, null, null, null),
        )
        // With a null updatedEmail, the resulting snapshot carries a null email.
        val snapshot = snapshotAfterActivation(result, null, manager)
        applySnapshot(snapshot)
        return snapshot
    }

    /** Activates the licence under an email, which is stored once the server accepted it. */
    suspend fun bindLicense(key: String, email: String): LicenseSnapshot {
        val licenseKey = key.trim()
        if (licenseKey.isEmpty()) {
            throw LicenseManagerException(LicenseFailure.MISSING_LICENSE_ID)
        }
        val normalizedEmail = email.trim()
        if (normalizedEmail.isEmpty()) {
            throw LicenseManagerException(LicenseFailure.MISSING_EMAIL)
        }
        // Passing the email here already saves it and builds a fresh manager before the server is
        // asked.
        val manager = managerFor(normalizedEmail)
        val result = manager.activateLicenseWithEmail(licenseKey, normalizedEmail, buildActivationDevice())
        val snapshot = snapshotAfterActivation(result, normalizedEmail, manager)
        // The snapshot email is the trimmed email passed in here, so this stores normalizedEmail.
        storeEmail(snapshot.email ?: normalizedEmail)
        applySnapshot(snapshot)
        return snapshot
    }

    /**
     * Hands the stored in-app receipt to the licence server for purpose. Without a receipt there
     * is nothing to hand in; with one, only a licence the server returns activates.
     */
    suspend fun activateWithIapReceipt(purpose: LicenseIapIngestPurpose): Result<IapIngestResult> = runCatching {
        val receipt = snapshotState.value.iapReceipt
        val token = receipt?.purchaseToken
        if (receipt == null || token.isNullOrBlank()) {
            return@runCatching IapIngestResult.Ignored
        }
        val purchase = LicenseGooglePlayPurchase(receipt.payload, token, context.packageName, null)
        val manager = managerFor(null)
        val result = manager.ingestIapPurchases(
            purpose,
            listOf(LicenseIapIngestItem(LicensePurchase.GooglePlay(purchase), receipt.transactionId)),
            null,
        )
        if (result.license == null) {
            IapIngestResult.Failed(null)
        } else {
            refresh(true)
            IapIngestResult.Activated
        }
    }

    /** Drops this device's licence: the native manager's local state, then the stored snapshot. */
    fun deactivate() {
        // A failure here is only logged; the stored licence is cleared either way.
        runCatching { licenseManager?.clearLocalState() }
            .onFailure { Log.e("LicenseManager", "Failed to clear the licence state", it) }
        clearLicense()
    }

    /** Redeems a promo code under an email; the email is stored once the server accepted it. */
    suspend fun redeemPromoCode(code: String, email: String): LicenseDetails {
        val promoCode = code.trim()
        if (promoCode.isEmpty()) {
            // A blank code is reported with the MISSING_LICENSE_ID failure.
            throw LicenseManagerException(LicenseFailure.MISSING_LICENSE_ID)
        }
        val normalizedEmail = email.trim()
        if (normalizedEmail.isEmpty()) {
            throw LicenseManagerException(LicenseFailure.MISSING_EMAIL)
        }
        val details = managerFor(null).redeemPromoCode(normalizedEmail, promoCode)
        // If redemption throws, no email is stored.
        storeEmail(normalizedEmail)
        return details
    }

    /** The feature list the licence server published last; the pro screen lists it. */
    val updates = MutableSharedFlow<LicenseFeaturesResult>(replay = 1)

    /** Asks the licence server for the public feature list in the device's language. */
    suspend fun loadLicenseFeatures(): LicenseFeaturesResult {
        val locale = Locale.getDefault()
        // Sends the tag and country of Locale.getDefault(), which can differ from the first
        // LocaleList entry that currentLang reads.
        val result = managerFor(null).getPublicFeatures(locale.toLanguageTag(), locale.country, currentLang())
        updates.emit(result)
        return result
    }
}
