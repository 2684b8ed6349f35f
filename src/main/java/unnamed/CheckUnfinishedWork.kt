package unnamed

// Linear backoff of 30 s per attempt, capped at BACKOFF_MAX_MS; always asks for a retry.
internal suspend fun checkUnfinishedWork(cause: Throwable, attempt: Long): Boolean {
    WorkLogger.getInstance().errorWithCause(WorkCheckConstants.TAG, "Cannot check for unfinished work", cause)
    // Attempt 3 waits 90000 ms unless BACKOFF_MAX_MS is smaller.
    kotlinx.coroutines.delay(minOf(attempt * 30000L, WorkCheckConstants.BACKOFF_MAX_MS))
    return true
}
