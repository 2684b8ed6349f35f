package unnamed

/**
 * The runnables the quick panel and the quick input content manager post, chosen by owner and
 * kind: for DialogController it shows the quick panel window (posted by DialogController.showWindow);
 * for QuickInputContentManager kind 0 hides the error banner, kind 5 hides the pro toast, and the
 * other kinds scroll the lists back to the top when a scroll is pending.
 */
class ManagerRunnable(private val owner: Any, private val kind: Byte) : Runnable {
    override fun run() {
        when (owner) {
            is DialogController -> owner.showWindow()
            is QuickInputContentManager -> when (kind.toInt()) {
                0 -> owner.hideErrorBanner()
                5 -> owner.hideProToast(true)
                else -> owner.scrollToTopIfPending()
            }
        }
    }
}
