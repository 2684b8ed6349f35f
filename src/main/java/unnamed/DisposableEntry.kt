package unnamed

/** A component that releases what it holds. */
fun interface DisposableEntry {
    fun dispose()
}
