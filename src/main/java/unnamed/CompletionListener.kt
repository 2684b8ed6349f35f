package unnamed

/** Told when something it waits for has completed (CoroutineTask3's task 25). */
fun interface CompletionListener {
    fun onCompleted()
}
