package unnamed

import android.view.View
import android.view.ViewPropertyAnimator
import app.welrizo.v1.bean.enums.AnimationDirection

/**
 * Slides a view in or out along x while fading it, [distancePx] away toward where it comes from.
 * One animation runs at a time; a new one or [cancel] stops the running one.
 */
class ViewSlideAnimator(private val kind: Int) {
    private var running: ViewPropertyAnimator? = null

    /** Sign of the offset a view starts from (show) or ends at (hide). */
    private fun offset(direction: AnimationDirection, distancePx: Int): Float =
        if (direction == AnimationDirection.LEFT_TO_RIGHT) -distancePx.toFloat() else distancePx.toFloat()

    fun show(view: View, direction: AnimationDirection, distancePx: Int) {
        cancel()
        view.translationX = offset(direction, distancePx)
        view.alpha = 0f
        running = view.animate().translationX(0f).alpha(1f).setDuration(DURATION_MS).withEndAction { running = null }
            .also { it.start() }
    }

    fun hide(view: View, direction: AnimationDirection, distancePx: Int, endAction: () -> Any?) {
        cancel()
        running = view.animate().translationX(offset(direction, distancePx)).alpha(0f).setDuration(DURATION_MS)
            .withEndAction {
                running = null
                endAction()
            }
            .also { it.start() }
    }

    fun cancel() {
        running?.cancel()
        running = null
    }

    private companion object {
        const val DURATION_MS = 200L
    }
}
