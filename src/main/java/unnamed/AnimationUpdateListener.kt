package unnamed

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Drives QuickInputPanel's show/hide animation: as the animator runs from 0 to 1, the view's
 * alpha moves from [alphaFrom] to [alphaTo] and its X translation from [translationFrom] to
 * [translationTo] (the values ScreenAnimationTask sets once the view is laid out).
 */
class AnimationUpdateListener(
    private val view: View,
    private val alphaFrom: Ref.FloatRef,
    private val alphaTo: Ref.FloatRef,
    private val translationFrom: Ref.FloatRef,
    private val translationTo: Ref.FloatRef,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        view.alpha = alphaFrom.element + (alphaTo.element - alphaFrom.element) * fraction
        view.translationX = translationFrom.element + (translationTo.element - translationFrom.element) * fraction
    }
}
