package unnamed

import app.welrizo.sdk.LicenseSnapshot

internal suspend fun licenseSyncCoroutine(
    repository: RenewalAutoSync,
    payload: Pair2<LicenseSnapshot, List<SyncRecordEntity>>,
) {
    repository.autoSyncRenewals(
        orderEntitlement = payload.first,
        pendingRenewals = payload.second,
    )
}

internal suspend fun licenseSyncCoroutine(
    repository: RenewalAutoSync,
) {
    // Refresh failures are swallowed, so callers never see an exception from here.
    runCatching { repository.licenseRepository.refreshPurchases() }
}
