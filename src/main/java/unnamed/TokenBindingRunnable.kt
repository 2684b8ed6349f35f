package unnamed

/** Binds the token of the activity being recreated to its [callback] on the main thread. */
class TokenBindingRunnable(val callback: ActivityRecreateCallback, val token: Any, val kind: Int) : Runnable {
    override fun run() {
        callback.currentlyRecreatingToken = token
    }
}
