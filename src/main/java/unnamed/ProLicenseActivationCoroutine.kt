/*
 * Runs a license request from ProActivity as a suspend function of a CoroutineScope, choosing by
 * mode: 0 activates the key and code, and any other value redeems them. Activation passes the key,
 * the code and the activity's purchaseStrategyFactory to LicenseActivationTask on the IO
 * dispatcher, then shows a confirmation dialog and asks the ProViewModel to refresh. Redemption
 * goes through ProViewModel.redeem and offers to activate the returned license id right away. Both
 * paths show a progress indicator first and dismiss it before reporting success or failure.
 */
package unnamed

import android.app.AlertDialog
import app.welrizo.sdk.LicenseDetails
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.ProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body run from [ProActivity]: mode 0 activates a license, any other mode redeems one.
 * A progress indicator is shown while the request runs.
 */
public class ProLicenseActivationCoroutine(
    public val activity: ProActivity,
    public val key: String,
    public val code: String,
    public val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes a continuation along with the other values but keeps none of it; only activity, key,
     * code and mode reach the primary constructor.
     */
    constructor(activity: ProActivity, key: String, code: String, completion: Continuation<Unit>?, mode: Byte) :
        this(activity, key, code, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                try {
                    activity.showProgress(activity.getString(R.string.pro_license_activation_progress))
                    val licenseManager = activity.purchaseStrategyFactory
                    // withContext suspends here until the task finishes on the IO dispatcher, so
                    // the dialog code below resumes on the caller's dispatcher with the snapshot
                    // in hand.
                    val snapshot: LicenseSnapshot = withContext(
                        Dispatchers.IO,
                        LicenseActivationTask(key, code, licenseManager),
                    )
                    val title = activity.getString(R.string.prompt)
                    // Prefer the snapshot's own id, then the details' id, else a placeholder.
                    val licenseId = snapshot.licenseId ?: snapshot.details?.id ?: "-"
                    val message = activity.getString(R.string.pro_license_activation_success, licenseId)
                    DialogHelper.showDialog(DialogInfo(title, message, null, R.string.ok, null, 20), activity)
                    (activity.getViewModel() as ProViewModel).refreshLicense()
                } catch (e: Exception) {
                    // An exception from the progress call, the IO task, the dialog or the refresh
                    // lands here, and the finally block still removes the progress indicator.
                    ErrorDialogs.showError(activity, e)
                } finally {
                    activity.dismissProgress()
                }
            }
            else -> {
                activity.showProgress(activity.getString(R.string.pro_license_activation_progress))
                val result = (activity.getViewModel() as ProViewModel).redeem(key, code)
                result.onSuccess { details: LicenseDetails ->
                    activity.dismissProgress()
                    val id = details.id
                    // The positive button passes the redeemed id and the original code to
                    // ActivateLicenseClickListener, while the negative button only closes the
                    // dialog.
                    AlertDialog.Builder(activity).setTitle(R.string.pro_redeem_success_title)
                        .setMessage(activity.getString(R.string.pro_redeem_success_message, id))
                        .setPositiveButton(
                            R.string.pro_redeem_success_activate_now,
                            ActivateLicenseClickListener(activity, id, code),
                        )
                        .setNegativeButton(R.string.pro_redeem_success_later, null).show()
                }
                result.onFailure { e ->
                    activity.dismissProgress()
                    ErrorDialogs.showError(activity, e)
                }
            }
        }
    }
}
