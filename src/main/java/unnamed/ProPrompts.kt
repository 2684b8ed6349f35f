package unnamed

import android.app.AlertDialog
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.ProActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks whether the purchases just restored should be bound to a licence; onConfirm runs on
 * the action button, onDismiss on cancel.
 */
suspend fun showLicenseBindingPrompt(
    activity: ProActivity,
    cancelable: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    withContext(Dispatchers.Main) {
        if (activity.isFinishing || activity.isDestroyed) {
            return@withContext
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.pro_bind_prompt_default_title)
            .setMessage(R.string.pro_bind_prompt_default_message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.pro_bind_prompt_action) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel) { _, _ -> onDismiss() }
            .show()
    }
}
