/*
 * Wraps two suspend screen routines in an object that a caller runs with a CoroutineScope. Each
 * secondary constructor captures its arguments in a lambda, the primary constructor stores it, and
 * invoke runs it. The focus routine waits, focuses one of two fields and asks for the soft
 * keyboard. The licence routine shows progress, asks the view model to ingest a purchase, then
 * sends the outcome to a dialog, a failure callback or a no-purchases listener.
 */
package unnamed

import android.content.Context
import android.view.Menu
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.welrizo.sdk.LicenseIapIngestPurpose
import app.welrizo.v1.R
import app.welrizo.v1.manager.license.LicenseManagerException
import app.welrizo.v1.ui.settings.DevicesActivity
import app.welrizo.v1.ui.settings.ProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The screens' coroutine blocks below, for Java callers: ProActivity's licence activation after a
 * purchase or restore, and DevicesActivity's settings field focus.
 */
class ProSettingsCoroutine private constructor(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        activity: ProActivity,
        forPurchase: Boolean,
        onFailure: (String?) -> Any?,
        onRestoreFoundNone: NoPurchasesListener?,
        completion: Continuation<Unit>?,
    ) : this({ activity.activateLicense(forPurchase, onFailure, onRestoreFoundNone) })

    constructor(
        focusFirst: Boolean,
        firstField: EditText,
        secondField: EditText,
        activity: DevicesActivity,
        completion: Continuation<Unit>?,
    ) : this({ activity.focusSettingsField(focusFirst, firstField, secondField) })

    /**
     * The scope argument is ignored, so the block runs in whatever coroutine context the caller
     * invoked it from.
     */
    override suspend fun invoke(scope: CoroutineScope) = block()
}

internal suspend fun DevicesActivity.focusSettingsField(
    focusFirst: Boolean,
    firstField: EditText,
    secondField: EditText
) {
    // Suspends 200 ms without blocking the thread; if the coroutine is cancelled during this wait,
    // the focus and keyboard steps are skipped.
    delay(200)
    val field: EditText = if (focusFirst) firstField else secondField
    // The service lookup is cast as nullable, so if it yields null the keyboard request is skipped
    // after focus has already moved.
    field.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.showSoftInput(field, 0)
}

internal suspend fun ProActivity.activateLicense(
    forPurchase: Boolean,
    onFailure: (String?) -> Any?,
    onRestoreFoundNone: NoPurchasesListener?
) {
    // Both result branches below call dismissProgress, so the progress shown here is cleared on
    // success and on failure alike.
    showProgress(getString(R.string.pro_license_activation_progress))

    val purpose = if (forPurchase) LicenseIapIngestPurpose.INITIAL_PURCHASE else LicenseIapIngestPurpose.RESTORE
    viewModel.ingestIapPurchase(purpose)
        .onSuccess { outcome ->
            dismissProgress()
            // Activated opens the email bind dialog, Ignored does nothing, and Failed passes its
            // message, which may be null, to onFailure.
            when (outcome) {
                is IapIngestResult.Activated -> ProActivity.showEmailBindDialog(this)
                is IapIngestResult.Ignored -> Unit
                is IapIngestResult.Failed -> onFailure(outcome.message)
            }
        }
        .onFailure { error ->
            dismissProgress()
            // The listener is used only if all three checks pass; any other error, including no
            // active purchases with a null listener, goes to the generic error dialog.
            if (error is LicenseManagerException && error.reason == LicenseFailure.NO_ACTIVE_PURCHASES && onRestoreFoundNone != null) {
                onRestoreFoundNone.onNoActivePurchases()
            } else {
                ErrorDialogs.showError(this, error)
            }
        }
}
