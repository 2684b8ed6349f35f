package unnamed

import android.util.Log
import app.welrizo.sdk.LicenseDetails
import app.welrizo.sdk.LicenseGooglePlayPurchase
import app.welrizo.sdk.LicenseIapIngestAckAction
import app.welrizo.sdk.LicenseIapIngestItem
import app.welrizo.sdk.LicenseIapIngestResult
import app.welrizo.sdk.LicensePurchase
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.v1.manager.license.LicenseManagerException
import kotlinx.coroutines.CancellationException
import app.welrizo.sdk.ProgramDetailInfo
import app.welrizo.v1.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

internal class LicenseRenewalCoroutine() : suspend (CoroutineScope) -> Unit {
    // The plugin-data screen's clearing of one kind of a plugin's data (the form the Java callers
    // use: view model, kind, plugin id, details, then the unused continuation slot).
    private var dataViewModel: ProgramDetailViewModel? = null
    private var resetType: ResetType? = null
    private var pluginId: String? = null
    private var details: ProgramDetailInfo? = null

    constructor(
        viewModel: ProgramDetailViewModel,
        info: ResetType,
        pluginId: String,
        details: ProgramDetailInfo,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this() {
        this.dataViewModel = viewModel
        this.resetType = info
        this.pluginId = pluginId
        this.details = details
    }

    override suspend fun invoke(scope: CoroutineScope) {
        clearPluginData(pluginId ?: return, resetType ?: return, dataViewModel ?: return, details ?: return)
    }

    suspend fun clearPluginData(
        pluginId: String,
        info: ResetType,
        viewModel: ProgramDetailViewModel,
        argument: ProgramDetailInfo,
    ){
        @Suppress("UNCHECKED_CAST")
        val uiState = viewModel.stateFlow as MutableStateFlow<PluginDataUiState>
        @Suppress("UNCHECKED_CAST")
        val messages = viewModel.channel as Channel<Any>
        try {
            val plugin = viewModel.nav.ensureKit()
            when (info) {
                ResetType.CLEAR_STORE -> plugin.clearStore_ZIaKswc(pluginId)
                ResetType.CLEAR_SECRETS -> plugin.clearSecrets_ZIaKswc(pluginId)
                ResetType.RESET_CONFIG -> plugin.resetConfig(pluginId)
                ResetType.CLEAR_OPTIONS -> {
                    // Default options are cleared per program and function listed in the argument,
                    // not by plugin id.
                    for (entry in argument.defaultOptionItems) {
                        plugin.clearDefaultOptions(entry.program, entry.function)
                    }
                }
                ResetType.CLEAR_ALIASES -> plugin.clearTemporaryAliases_ZIaKswc(pluginId)
            }
            messages.send(
                LabelItem(
                    R.string.plugin_data_cleared,
                    emptyArray<Any?>().toList(),
                ),
            )
            val pluginData = plugin.pluginData(pluginId)
            viewModel.details = pluginData
            // Retries until the compare-and-set lands on the latest state. The overview is fetched
            // again on every attempt.
            while (true) {
                val s = uiState.value
                val details = PluginDataMapper.buildDetail(pluginData)
                if (uiState.compareAndSet(
                        s,
                        PluginDataUiState.copy(
                            s, null,
                            PluginDataMapper.buildOverview(plugin.dataOverview()),
                            details,
                            false, 3,
                        ),
                    )
                ) {
                    break
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a failure.
            throw e
        } catch (e: Exception) {
            Log.e("PluginDataVM", "clearing plugin data failed", e)
            // On failure only the running flag is cleared. The overview and details keep their
            // previous values.
            while (true) {
                val s = uiState.value
                if (uiState.compareAndSet(s, PluginDataUiState.copy(s, null, null, null, false, 15))) {
                    break
                }
            }
            messages.send(ErrorMapper.describeFailure(e, null).first)
        }
    }

    suspend fun renewGooglePlayPurchase(
        productId: String,
        purchaseToken: String,
        repository: AnalyticsTracker,
    ): RenewalOutcome {
        // Blank arguments are rejected before the manager or the session is touched.
        if (productId.isBlank()) {
            throw LicenseManagerException(LicenseFailure.MISSING_PRODUCT_ID)
        }
        if (purchaseToken.isBlank()) {
            throw LicenseManagerException(LicenseFailure.MISSING_PURCHASE_TOKEN)
        }

        val manager = repository.managerFor(null)
        val snapshot = manager.cachedSnapshot()
        // The license id is preferred over the details id. A value that is blank after trimming
        // counts as missing.
        val sourceId = (snapshot.licenseId ?: snapshot.details?.id)
            ?.trim()
            ?.ifEmpty { null }
            ?: throw LicenseManagerException(LicenseFailure.MISSING_LICENSE_ID)
        val email = snapshot.email?.trim()?.ifEmpty { null }

        val session = manager.restoreDeviceSession()
            ?: throw LicenseManagerException(LicenseFailure.UNAVAILABLE_CONTEXT)
        // One item, keyed as product and token joined by "::", so product "pro" with token "abc"
        // gives "pro::abc".
        val items = listOf(
            LicenseIapIngestItem(
                LicensePurchase.GooglePlay(
                    LicenseGooglePlayPurchase(
                        productId,
                        purchaseToken,
                        null,
                        null,
                    ),
                ),
                "$productId::$purchaseToken",
            ),
        )

        val ingestResult = session.attachIapPurchases(
            sourceId,
            items,
            email,
        ) as LicenseIapIngestResult
        // Fallback order is the ingest result, then a fresh state fetch whose failure is ignored,
        // then the cached details. It throws only when all three are absent.
        val renewedLicense = ingestResult.license ?: runCatching {
            session.getLicenseState(sourceId) as LicenseDetails
        }.getOrNull() ?: manager.cachedSnapshot().details
            ?: throw LicenseManagerException(LicenseFailure.UNAVAILABLE_CONTEXT)
        // Fields already in the cached snapshot win. The ingest values only fill a missing email
        // or license id.
        val hydratedSnapshot = LicenseSnapshot(
            snapshot.email ?: email,
            snapshot.licenseId ?: snapshot.details?.id ?: sourceId,
            renewedLicense,
            snapshot.iapReceipt,
            snapshot.sessionStatus,
            snapshot.sessionCheckAction,
            snapshot.hasLicenseSessionToken,
        )
        repository.storeEmail(hydratedSnapshot.email)
        repository.applySnapshot(hydratedSnapshot)
        repository.licenseManager = manager

        Log.d(
            "LicenseManager",
            "Google Play renewal finalized for: ${email ?: "<anonymous>"} productId: $productId",
        )
        // The token is acknowledged only when some ingested item asks to finish the purchase.
        val acknowledgeTokens = ingestResult.items
            .orEmpty()
            .takeIf { items ->
                items.any { item -> item.ackAction == LicenseIapIngestAckAction.FINISH }
            }
            ?.let { setOf(purchaseToken) }
            .orEmpty()

        // The acknowledge set is empty, or holds exactly this purchase token.
        return RenewalOutcome(
            renewedLicense,
            null,
            sourceId,
            acknowledgeTokens,
            null,
        )
    }
}
