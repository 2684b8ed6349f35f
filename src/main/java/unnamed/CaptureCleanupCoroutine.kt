package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.captureCleanupCoroutine(
  sessionState: ClipHolder,
  cleaner: ClipCaptureImporter,
  errorHolder: ClipHolder,
  capture: CloseableSession,
) {
  // Committed sessions pass 1 to finishCapture, all others 2.
  val commit = sessionState.value is Committed

  // Each step runs under its own runCatching, so one failure never skips later cleanup; logging
  // happens after all three.
  val finishError = runCatching {
    (capture.target as ShizukuClipboardBridge).finishCapture(
      capture.input.clientSessionId,
      capture.input.captureId,
      if (commit) 1 else 2,
    )
  }.exceptionOrNull()
  val cleanupError = runCatching { cleaner.stagingStore.delete(capture.source.entry) }.exceptionOrNull()
  val sourceCleanupError = runCatching { capture.close() }.exceptionOrNull()
  cleaner.logCaptureFailure("finishCapture", finishError, errorHolder.value as Exception?)
  cleaner.logCaptureFailure("staging cleanup", cleanupError, errorHolder.value as Exception?)
  cleaner.logCaptureFailure("prepared source cleanup", sourceCleanupError, errorHolder.value as Exception?)
}
