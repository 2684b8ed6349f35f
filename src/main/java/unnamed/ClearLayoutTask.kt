package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * QuickInputPanel.clearResults on the main thread: hides the panel, unless its root has been
 * replaced since the clear was asked for.
 */
class ClearLayoutTask(
    private val panel: QuickInputPanel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (panel.viewHolder.rootView !== view) {
            return
        }
        panel.dismiss()
    }
}
