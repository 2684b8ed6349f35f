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

internal class LicenseRenewalCoroutine {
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
