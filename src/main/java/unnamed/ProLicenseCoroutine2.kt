/*
 * Runs the Pro screen's licensing tasks as coroutines, one per byte code. The class holds the
 * activity and a code and is a suspend block over a CoroutineScope; its invoke ignores the scope
 * and the unused completion and calls the top-level function of the same name. Codes 1 and 2 show
 * progress, call the view model, dismiss progress on success or failure, then show result UI or an
 * error dialog. Code 0 deactivates on the IO dispatcher and dismisses progress in finally. Codes 3
 * and 4 feed flow values into the activity for as long as the coroutine runs, and any other code
 * starts a purchase on the pending request.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.LicenseIapIngestPurpose
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.ProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The activity's licensing tasks as a coroutine block; kind selects the task as below. */
class ProLicenseCoroutine2(
    val activity: ProActivity,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProLicenseCoroutine2(kind, activity)
}

// `this` selects which licensing task runs for the activity.
internal suspend fun ProLicenseCoroutine2(`this`: Byte, activity: ProActivity) {
    when (`this`) {
        1.toByte() -> {
            activity.showProgress(activity.getString(R.string.pro_license_activation_progress))
            // The call returns a Result, so failures arrive as a value; onSuccess and
            // exceptionOrNull below never both fire, so exactly one of them dismisses progress.
            val result = (activity.viewModel as ProViewModel).ingestIapPurchase(LicenseIapIngestPurpose.RESTORE)
            result.onSuccess { state ->
                activity.dismissProgress()
                // Ignored leaves the screen as it is once progress is gone.
                when (state) {
                    is IapIngestResult.Activated -> activity.onLicenseActivated()
                    is IapIngestResult.Ignored -> Unit
                    is IapIngestResult.Failed -> {
                        val title = activity.getString(R.string.prompt)
                        // A null failure message falls back to the generic inspect-failed text.
                        val message = state.message
                            ?: activity.getString(R.string.pro_iap_binding_inspect_failed)
                        DialogHelper.showDialog(
                            DialogInfo(
                                title,
                                message,
                                null, null, null, 28
                            ),
                            activity
                        )
                    }
                }
            }
            result.exceptionOrNull()?.let { e ->
                activity.dismissProgress()
                ErrorDialogs.showError(activity, e)
            }
        }

        2.toByte() -> {
            activity.showProgress(activity.getString(R.string.pro_license_activation_progress))
            val result = (activity.viewModel as ProViewModel).restorePurchases()
            result.onSuccess { restored ->
                activity.dismissProgress()
                // An empty restore list shows the not-found message; any restored entry opens the
                // binding prompt.
                if (restored.isEmpty()) {
                    activity.showRestoreNotFound()
                } else {
                    // These lambdas defer the activity calls until the user answers the prompt.
                    val onConfirm = { activity.onRestoreConfirmed() }
                    val onDismiss = { activity.onRestoreDismissed() }
                    // The prompt runs in its own lifecycleScope coroutine, so this task finishes
                    // without waiting for the user.
                    activity.lifecycleScope.launch {
                        showLicenseBindingPrompt(activity, false, onDismiss, onConfirm)
                    }
                }
            }
            result.exceptionOrNull()?.let { e ->
                activity.dismissProgress()
                ErrorDialogs.showError(activity, e)
            }
        }

        3.toByte() -> {
            // Without a pending request the task ends at once and nothing is collected.
            val billing = activity.pendingRequest ?: return
            // Collection lasts until the coroutine is cancelled, rendering each billing state in
            // order.
            billing.state.asSharedFlow().collect { state -> activity.renderBillingState(state) }
        }

        4.toByte() -> {
            (activity.viewModel as ProViewModel).events.collectLatest { event -> activity.handleEvent(event) }
            // Reached only if the event flow ever completes.
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }

        0.toByte() -> {
            try {
                activity.showProgress(activity.getString(R.string.pro_license_deactivation_progress))
                val manager = activity.purchaseStrategyFactory
                // Deactivation runs off the main thread; the success dialog and license refresh
                // run only if it returns without throwing.
                withContext(Dispatchers.IO) { manager.deactivate() }
                DialogHelper.showDialog(
                    DialogInfo(
                        activity.resources.getString(R.string.prompt),
                        activity.resources.getString(R.string.pro_license_deactivate_success),
                        null, R.string.ok, null, 20
                    ),
                    activity
                )
                (activity.viewModel as ProViewModel).refreshLicense()
            } catch (e: Exception) {
                // Any Exception from the progress, deactivation, dialog or refresh steps ends in
                // an error dialog.
                ErrorDialogs.showError(activity, e)
            } finally {
                // Progress is dismissed on success, failure or cancellation alike.
                activity.dismissProgress()
            }
        }

        else -> {
            // With no pending request nothing happens.
            activity.pendingRequest?.performPurchase(activity)
        }
    }
}
