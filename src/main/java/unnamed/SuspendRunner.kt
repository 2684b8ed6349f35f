/*
 * Suspends while the wrapped TaskRunner's execute runs.
 */
package unnamed

class SuspendRunner(
        private val service: TaskRunner
    ) {

    suspend fun run() {
        service.execute()
    }
}
