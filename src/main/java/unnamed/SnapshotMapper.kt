package unnamed

/** What a layout snapshot asks of the quick panel's window, with the reason it was taken. */
data class LayoutSpec(val width: Int, val height: Int, val yOffset: Int, val visible: Boolean, val reason: String)

/** Turns a [QuickPanelRenderState] into the [LayoutSpec] that the layout applier applies. */
class SnapshotMapper(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    companion object {
        @JvmStatic
        fun toLayoutSpec(snapshot: QuickPanelRenderState, reason: String): LayoutSpec =
            LayoutSpec(snapshot.width, snapshot.height, snapshot.yOffset, snapshot.isVisible, reason)
    }
}
