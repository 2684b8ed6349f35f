package unnamed

import android.animation.ValueAnimator
import android.os.Build
import android.view.Choreographer

/**
 * Frame loop of the [CoarseClock]s of one thread: [runQueueCallback] ticks them each frame and is
 * re-posted on the Choreographer while any remain.
 */
class ClockHandler {
    @JvmField
    val clocks = ArrayList<Any?>()

    @JvmField
    val pendingSubscribers = HashMap<Any?, Any?>()

    @JvmField
    var loading = false

    @JvmField
    val frameTask = Slot(this)

    @JvmField
    val durationScalingTask = Slot(null)

    @JvmField
    val runQueuePost = Slot(Choreographer.getInstance())

    @JvmField
    val runQueueCallback: Runnable = PageTaskRunnable(this, 1)

    @JvmField
    var durationScale: Float = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ValueAnimator.getDurationScale() else 1.0f

    class Slot(@JvmField var target: Any?)
}
