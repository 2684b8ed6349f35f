package unnamed

/** A maintenance task run by the TaskRegistry's sweep while the app is active. */
fun interface RegisteredTask {
    fun channel()
}
