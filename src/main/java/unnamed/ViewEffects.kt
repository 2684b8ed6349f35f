package unnamed

import android.animation.ObjectAnimator
import android.view.View

/** Small view animations. */
object ViewEffects {
    /** Shakes [view] sideways to tell that a tap was refused. */
    @JvmStatic
    fun shake(view: View) {
        val dx = view.resources.displayMetrics.density * 6.0f
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0.0f, -dx, dx, -dx, dx, 0.0f)
            .setDuration(300L)
            .start()
    }
}
