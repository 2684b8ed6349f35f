package unnamed

/**
 * A spring-driven value ticked once per frame by [ClockHandler]: [timeMillis] is the current value,
 * [lastFrameTime] 0 until the first frame.
 */
interface CoarseClock {
    var lastFrameTime: Long
    var timeMillis: Float
    var velocity: Float
    var endRequested: Boolean
    var pendingFinalPosition: Float
    val spring: Spring
    fun onTick(value: Float)
    fun stop(cancelled: Boolean)

    /** The spring's rest position, thresholds and one integration step. */
    interface Spring {
        var finalPosition: Double
        val velocityThreshold: Float
        val valueThreshold: Float
        fun updateValues(value: Float, velocity: Float, deltaTime: Long): MassState
    }

    class MassState(@JvmField val value: Float, @JvmField val velocity: Float)

    companion object {
        private val handlers = ThreadLocal<ClockHandler>()

        /** The frame handler of the calling thread, made on first use. */
        @JvmStatic
        fun sharedHandler(): ClockHandler = handlers.get() ?: ClockHandler().also { handlers.set(it) }
    }
}
