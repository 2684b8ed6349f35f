package unnamed

/**
 * Progress of a running transfer: bytes transferred, total bytes and the done fraction (0..1).
 * [consumed] is set once a view has shown this progress.
 */
class ProgressInfo(
    @JvmField val transferred: Double,
    @JvmField val total: Double,
    @JvmField val fraction: Double
) {
    @Volatile
    var consumed: Boolean = false
        private set

    fun markConsumed() {
        consumed = true
    }

    /** The done fraction as a whole percent, e.g. 0.42 gives 42. */
    fun percent(): Int = (fraction * 100).toInt()

    override fun equals(other: Any?): Boolean =
        other is ProgressInfo && transferred == other.transferred && total == other.total && fraction == other.fraction

    override fun hashCode(): Int = (transferred.hashCode() * 31 + total.hashCode()) * 31 + fraction.hashCode()

    override fun toString(): String = "ProgressInfo(transferred=$transferred, total=$total, fraction=$fraction)"
}
