package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.withContext

/**
 * Emit a sync event via the dispatcher.
 */
public suspend fun InboundSyncDispatcher.dispatchSyncEvent(event: SyncEvent) {
  emit(event)
}

/**
 * Handle an imported event on the dispatcher's coroutine context.
 */
public suspend fun InboundSyncDispatcher.dispatchImportedEvent(event: ImportedEvent) {
  // Unlike dispatchSyncEvent, the emit runs on the scope's dispatcher rather than on the caller's
  // context.
  withContext(scope.coroutineContext[ContinuationInterceptor]!!) {
    emit(event)
  }
}
