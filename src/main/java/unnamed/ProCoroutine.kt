package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.ProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ProActivity's licence tasks on one string: kind 0 activates the renewal purchase of that
 * product id, any other kind binds the current licence to that email. Progress is shown while the
 * licence server answers; its refusal is shown as an error.
 */
class ProCoroutine(
    val activity: ProActivity,
    val value: String,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel as ProViewModel
        if (kind.toInt() == 0) {
            activity.showProgress(activity.getString(R.string.pro_purchase_processing))
            val result = viewModel.activateRenewalPurchase(value)
            activity.dismissProgress()
            result.onSuccess { activity.onLicenseActivated() }
            result.onFailure { ErrorDialogs.showError(activity, it) }
        } else {
            activity.showProgress(activity.getString(R.string.pro_license_activation_progress))
            val snapshot = viewModel.licenseRepository.snapshotFlow.value
            val result = runCatching {
                viewModel.bindLicense(snapshot.licenseId ?: snapshot.details?.id.orEmpty(), value)
            }
            activity.dismissProgress()
            result.onSuccess { viewModel.refreshLicense() }
            result.onFailure { ErrorDialogs.showError(activity, it) }
        }
    }
}
