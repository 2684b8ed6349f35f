package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 21: the search bar preview of QuickInputWindowSettingActivity follows the search bar's
 * appear direction: it sits at the bottom, 24 dp up, on the start side for LEFT_TO_RIGHT (and
 * while unset) or on the end side for RIGHT_TO_LEFT, 16 dp from that edge.
 */
class CollapsedPreviewCoroutine(
    private val activity: QuickInputWindowSettingActivity,
    private val preview: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QuickInputSettings.observeSearchBarAnimationDirection(activity.applicationContext.dataStore)
            .collect { direction ->
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.bottomToBottom = 0
                layoutParams.bottomMargin = DensityUtil.dpToPx(24)
                if (direction == AnimationDirection.RIGHT_TO_LEFT) {
                    layoutParams.endToEnd = 0
                    layoutParams.marginEnd = DensityUtil.dpToPx(16)
                } else {
                    layoutParams.startToStart = 0
                    layoutParams.marginStart = DensityUtil.dpToPx(16)
                }
                activity.previewContainer.layoutParams = layoutParams
                preview.requestLayout()
            }
    }
}
