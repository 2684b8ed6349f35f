package unnamed

/** Kind 3: runs [action] as an animation's end action. */
class OverlayHideAction(
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        action()
    }
}
