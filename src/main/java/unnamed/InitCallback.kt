package unnamed

/**
 * Size callback of the quick panel's frame: a measured size change re-applies the layout
 * snapshot with the configured y offset (kind 0 for a rebuilt frame, kind 1 for the first one).
 */
class InitCallback(private val controller: DialogController, private val kind: Byte) : OffsetCallback {
    override fun onOffsetChanged(width: Int?, height: Int?, yOffset: Int) {
        controller.applyLayoutSnapshot(if (kind.toInt() == 0) "rebuild-size" else "size", yOffset)
    }
}
