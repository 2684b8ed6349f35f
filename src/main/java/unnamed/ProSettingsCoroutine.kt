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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ExcludeFromRuleActivity.updateRuleExclusion(key: String, enabled: Boolean) {
    // The store is read on the calling thread, and only the write moves to IO.
    val store = ruleStore
    withContext(Dispatchers.IO) { store.setRuleEnabled(key, enabled) }
}

internal suspend fun DevicesActivity.focusSettingsField(
    focusFirst: Boolean,
    firstField: EditText,
    secondField: EditText
) {
    delay(200)
    val field: EditText = if (focusFirst) firstField else secondField
    // showSoftInput needs the field to hold focus, so focus is requested first.
    field.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.showSoftInput(field, 0)
}

internal suspend fun ProActivity.activateLicense(
    forPurchase: Boolean,
    onSuccess: (LicenseDescriptor) -> Unit,
    onRestoreFoundNone: NoPurchasesListener?
) {
    showProgress(getString(R.string.pro_license_activation_progress))

    val purpose = if (forPurchase) LicenseIapIngestPurpose.INITIAL_PURCHASE else LicenseIapIngestPurpose.RESTORE
    viewModel.ingestPurchase(purpose)
        .onSuccess { outcome ->
            dismissProgress()
            when (outcome) {
                is ProActionTask.Success -> ProActivity.showEmailBindDialog(this)
                is ProActionTask.Skipped -> Unit
                is ProActionTask.Value -> onSuccess(outcome.license)
            }
        }
        .onFailure { error ->
            dismissProgress()
            // NO_ACTIVE_PURCHASES goes to the listener only when one is given. Otherwise it is
            // shown like any other error.
            if (error is LicenseManagerException && error.code == LicenseErrorCode.NO_ACTIVE_PURCHASES && onRestoreFoundNone != null) {
                onRestoreFoundNone.onNoActivePurchases()
            } else {
                showError(error)
            }
        }
}

internal fun SmsSettingsFragment.buildProSettingsMenu(
    popup: ActionPopup,
    appId: String,
    isActive: Boolean,
    isEditable: Boolean
) {
    with(popup.menu) {
        val toggleTitle = if (isActive) R.string.enable else R.string.disable
        // All three items share id 0 and order 0, so they keep insertion order and are told apart
        // only by their listeners. Returning true consumes the click.
        add(Menu.NONE, 0, 0, getString(toggleTitle))
            .setOnMenuItemClickListener { onActiveClick(appId, isActive); true }

        add(Menu.NONE, 0, 0, getString(R.string.edit))
            .setOnMenuItemClickListener { onEditClick(appId, isEditable); true }

        add(Menu.NONE, 0, 0, getString(R.string.delete))
            .setOnMenuItemClickListener { onDeleteClick(appId); true }
    }

    popup.show()
}
