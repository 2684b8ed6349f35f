package unnamed

/**
 * Shows the quick panel window; posted to the main thread by DialogController.showWindow.
 * QuickInputContentManager posts it too: kind 0 hides the error banner, kind 5 hides the pro
 * toast, kinds 1-4 scroll the lists to the top if that is still pending.
 */
class ManagerRunnable private constructor(private val target: Any, private val kind: Int) : Runnable {
    constructor(controller: DialogController, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(controller as Any, -1)

    constructor(manager: QuickInputContentManager, kind: Int) : this(manager as Any, kind)

    override fun run() {
        val target = target
        if (target is DialogController) {
            target.showWindow()
            return
        }
        val manager = target as QuickInputContentManager
        when (kind) {
            0 -> manager.hideErrorBanner()
            5 -> manager.hideProToast(true)
            else -> manager.scrollToTopIfPending()
        }
    }
}
