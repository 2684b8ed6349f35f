package unnamed

import android.view.View
import app.welrizo.v1.ui.clips.ClipDetailActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 3 shows each state of the clip detail model ([ClipHistoryRepository.state]) on
 * ClipDetailActivity: the progress view while loading; a ready state becomes the screen's clip and
 * is rendered with its actions enabled; any other state clears the clip and disables the actions.
 */
class ClipStateCollector(
    private val activity: ClipDetailActivity,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val progress = activity.binding2.progressView
        progress.visibility = if (value is AccountLoading) View.VISIBLE else View.GONE
        if (value is ReadyState) {
            activity.clipState = value
            // renderClip builds the action buttons; enabling afterwards covers them too.
            activity.renderClip()
            activity.setActionsEnabled(true)
        } else {
            activity.clipState = null
            activity.setActionsEnabled(false)
        }
    }
}
