package unnamed

/**
 * One read-modify-write of a store's data (the DataStore initializer's updateData): execute runs
 * the transform on the current data and stores what it returns.
 */
fun interface Fetcher {
    suspend fun execute(transform: suspend (Any?) -> Any?): Any?
}
