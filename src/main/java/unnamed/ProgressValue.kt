package unnamed

/** What the quick panel notification's progress bar shows for one event. */
sealed class ProgressValue : ProgressSource {
    override fun fraction(): Float = 0.0f

    override fun isIndeterminate(): Boolean = false

    object ProgressPending : ProgressValue() {
        override fun isIndeterminate(): Boolean = true
    }

    object ProgressIndeterminate : ProgressValue() {
        override fun isIndeterminate(): Boolean = true
    }

    data class ProgressPercent(@JvmField val fraction: Float) : ProgressValue() {
        override fun fraction(): Float = fraction
    }

    data class ProgressPhasePercent(@JvmField val fraction: Float) : ProgressValue() {
        override fun fraction(): Float = fraction
    }

    object ProgressPhaseDone : ProgressValue() {
        override fun fraction(): Float = 1.0f
    }

    object ProgressCompleted : ProgressValue() {
        override fun fraction(): Float = 1.0f
    }

    object ProgressFailed : ProgressValue()

    object ProgressCancelled : ProgressValue()
}
