package unnamed

/**
 * Run when a plugin's options screen over the quick input closes (or fails to open): the quick
 * input window, released before the screen opened, may unlock and auto-hide again.
 */
class QuickInputReturnAction(private val sharedHost: DelegateHolder2) : Action {
    override fun invoke(): Any {
        (sharedHost.delegate as QuickInputContentManager).updateWindowLock(false)
        return Unit
    }
}
