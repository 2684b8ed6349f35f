package unnamed

/** A source whose content its [loader] loads on demand (BackgroundTaskCoroutine2's task 6). */
interface ClipSource {
    val loader: Loader

    fun interface Loader {
        suspend fun load(): Any?
    }
}
