package unnamed

/** Told the quick panel's new measured size, with the configured y offset. */
interface OffsetCallback {
    fun onOffsetChanged(width: Int?, height: Int?, yOffset: Int)
}
