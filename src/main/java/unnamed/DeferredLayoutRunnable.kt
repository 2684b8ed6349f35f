package unnamed

/**
 * Applies the layout snapshot again after the next layout pass, under [reason] with "-post"
 * appended, so it is never posted a second time.
 */
class DeferredLayoutRunnable(
    private val controller: DialogController,
    private val reason: String,
    private val yOffsetOverride: Int?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : Runnable {
    override fun run() {
        controller.applyLayoutSnapshot("$reason-post", yOffsetOverride)
    }
}
