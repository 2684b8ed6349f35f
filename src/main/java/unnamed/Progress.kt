package unnamed

/** Progress of a transfer: a percentage and the byte counts, null while unknown. */
data class Progress(
    @JvmField val percent: Int,
    @JvmField val downloaded: UnsignedLong?,
    @JvmField val total: UnsignedLong?
)
