package unnamed

import app.welrizo.sdk.LicenseSnapshot
import kotlinx.coroutines.CoroutineScope

/** Activates the licence key under the email with the licence client; its refusal is thrown. */
class LicenseActivationTask(
    val key: String,
    val email: String,
    val licenseClient: AnalyticsTracker,
) : suspend (CoroutineScope) -> LicenseSnapshot {
    override suspend fun invoke(scope: CoroutineScope): LicenseSnapshot = licenseClient.bindLicense(key, email)
}
