package unnamed

/** A deferred overlay job. */
fun interface OverlayTask {
    fun execute()
}
