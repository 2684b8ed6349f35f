package app.welrizo.v1.bean

import app.welrizo.v1.bean.enums.AnimationDirection
import unnamed.DensityUtil

/**
 * Bean class to hold touch configuration
 */
data class TouchConfig(
    val dismissThreshold: Int = DensityUtil.dpToPx(200),
    val animationDirection: AnimationDirection = AnimationDirection.LEFT_TO_RIGHT
) {
    /**
     * True when the animation runs from right to left
     */
    fun isOnRightSide(): Boolean = animationDirection == AnimationDirection.RIGHT_TO_LEFT
}
