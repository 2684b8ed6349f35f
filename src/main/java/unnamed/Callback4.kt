package unnamed

/** A callback that may carry a tag; null when it has none. */
interface Callback4 {
    fun getTag(): String?
}
