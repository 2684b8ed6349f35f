package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The delete button of a storage bucket's clear confirmation ([preview] is what the dialog
 * showed): deletes what the drill filter matches (StartupTaskContinuation body 12), then reloads
 * the list.
 */
class DialogClickListener2(
    private val activity: StorageBucketDrillActivity,
    @Suppress("unused") private val preview: BucketClearPreview,
    @Suppress("unused") private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = activity.viewModel as StorageBucketDrillViewModel
        activity.lifecycleScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                StartupTaskContinuation(viewModel, null, 12).invoke(this, continuation)
            }
            viewModel.refresh()
        }
    }
}
