package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.CleanupScope
import app.welrizo.v1.ui.settings.DataManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirm buttons of the data manager's dialogs. Kind 3 (the only one so far) clears the whole
 * local history, records the cleanup with the number of items the overview counted, and loads
 * the overview again.
 */
class ActivityDialogListener(private val activity: DataManagerActivity, private val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val viewModel = activity.viewModel as ClipSyncViewModel
        val overview = viewModel.state.value as DataManagerOverviewState?
        activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { AppGlobals.getClipManager().clearAll() }
                ActivityEmitter.recordCleanup(CleanupScope.CLEAR_HISTORY, (overview?.totalCount ?: 0L).toInt())
            } catch (e: Exception) {
                Logger4.logError("clear all failed: ${e.message}", "DataManagerActivity", e)
            }
            viewModel.launchSync(activity, overview?.dimension ?: DataDimension.ContentType)
        }
    }
}
