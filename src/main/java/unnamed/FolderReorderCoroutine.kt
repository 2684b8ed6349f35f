package unnamed

import android.app.Activity
import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.FolderReorderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * FolderReorderActivity's coroutine bodies: kind 0 tells the user of each failure the loader
 * reports (a load or a move the store refused); kind 1 waits until every pending move is written,
 * then closes the screen with RESULT_OK, on which the clips page that opened it reloads.
 */
class FolderReorderCoroutine(
    private val activity: FolderReorderActivity,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: FolderReorderActivity, completion: Continuation<*>?, kind: Byte) : this(activity, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val loader = activity.viewModel as HistoryLoader
        when (kind.toInt()) {
            0 -> loader.events.collect {
                Toast.makeText(activity, R.string.operation_failed, Toast.LENGTH_SHORT).show()
            }
            else -> {
                loader.updates.first { it <= 0 }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
