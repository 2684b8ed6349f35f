package unnamed

/** Provides a value. */
interface CoroutineHelper {
    fun provide(): Any?
}
