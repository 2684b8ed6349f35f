package unnamed

import android.view.LayoutInflater
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.ui.settings.QuickActionActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the quick action screen's panel preview in the stored appear direction: each direction
 * inflates the panel's left-to-right or right-to-left layout into the preview frame (scale and
 * offset are applied by ScaleCollector).
 */
class QuickActionPreviewCollector(
    private val inflater: LayoutInflater,
    private val activity: QuickActionActivity,
) : FlowCollector<AnimationDirection?> {
    override suspend fun emit(value: AnimationDirection?) {
        // Without a stored direction, right-to-left is used.
        val direction = value ?: AnimationDirection.RIGHT_TO_LEFT
        val binding = if (direction == AnimationDirection.LEFT_TO_RIGHT) {
            LeftToRightPanelBinding.inflate(inflater)
        } else {
            RightToLeftPanelBinding.inflate(inflater)
        }
        val panel = activity.getPanelView()
        panel.removeAllViews()
        panel.addView(binding.getRoot())
    }
}
