package unnamed

/**
 * Holds the quick input window's lock (QuickInputContentManager.lockHeld) while a plugin overlay
 * is open over it, so the window does not unlock under the overlay.
 */
class QuickInputOverlayLock(private val manager: QuickInputContentManager) {

    fun onOverlayShown() {
        manager.lockHeld = true
        manager.updateWindowLock(true)
    }

    /** A kept-alive overlay leaves the window locked; otherwise the window may unlock again. */
    fun onOverlayClosed(keepAlive: Boolean) {
        manager.lockHeld = false
        if (!keepAlive) {
            manager.updateWindowLock(false)
        }
    }

    /** Lets go of the window before a screen opens over it. */
    fun release() {
        onOverlayClosed(false)
    }
}
