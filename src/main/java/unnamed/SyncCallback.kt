package unnamed

/** Told of progress: a count and its text. */
interface SyncCallback {
    fun onProgress(value: Long, text: String)
}
