package unnamed

/** Shows the quick panel window; posted to the main thread by DialogController.showWindow. */
class ManagerRunnable(private val controller: DialogController, @Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() {
        controller.showWindow()
    }
}
