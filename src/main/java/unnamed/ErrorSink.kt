package unnamed

/** Receives a failure. */
interface ErrorSink {
    fun onError(e: Exception)
}
