package unnamed

/**
 * Collects the events of the handler's queue that pass [filter], debounced by [debounceMs] when
 * positive, and hands each to [handler]; a failing event goes to handleError (ClipRunCoroutine
 * kind 0, the body the Java handlers launch).
 */
suspend fun <T : Item> EventHandler.collectEvents(filter: EventTypeFilter, debounceMs: Long = 0L, handler: suspend (T) -> Unit) {
    ClipRunCoroutine(0, this, debounceMs, filter, handler).invokeSuspend(null)
}
