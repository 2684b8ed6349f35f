package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.welrizo.v1.bean.AnimationConfig
import app.welrizo.v1.bean.enums.AnimationDirection

/**
 * Slides the quick panel in when its window is shown ([attach]) and out before it is removed
 * ([detach]), from the side that [config]'s direction names.
 */
class AnimationController(@JvmField val config: AnimationConfig) {

    /** True while an exit animation runs. */
    @JvmField
    var running: Boolean = false

    // Left to right enters from the left edge, every other direction from the right.
    private fun offscreenX(): Float =
        if (config.defaultDirection == AnimationDirection.LEFT_TO_RIGHT) -config.slideDistance else config.slideDistance

    fun attach(view: View) {
        running = false
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.translationX = offscreenX()
        view.alpha = 0f
        view.animate().translationX(0f).alpha(1f).setDuration(config.entranceDuration).setListener(null).start()
    }

    fun detach(view: View, onHidden: Runnable) {
        running = true
        view.animate().cancel()
        view.animate().translationX(offscreenX()).alpha(0f).setDuration(config.exitDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    running = false
                    view.visibility = View.GONE
                    onHidden.run()
                }
            }).start()
    }
}
