package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/**
 * Checks if all deferred boolean values are true.
 */
class AllTrueChecker(private val items: List<Deferred<Boolean>>) {
    suspend fun check(): Boolean {
        // Waits for every item before testing; an empty list gives true.
        return items.awaitAll().all { it }
    }
}
