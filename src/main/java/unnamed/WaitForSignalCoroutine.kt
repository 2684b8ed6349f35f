package unnamed

class WaitForSignalCoroutine(private val target: CancellableTask) {
    suspend fun awaitSignal() {
        ContextChecker.awaitCompletion(target)
    }

    /**
     * This always returns true once completion has been awaited.
     */
    suspend fun awaitSignalResult(): Boolean {
        ContextChecker.awaitCompletion(target)
        return true
    }
}
