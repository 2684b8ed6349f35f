/*
 * Ends a capture session: it tells the providers to commit or discard, deletes the staging cache
 * for the capture's key, then closes the capture. Each step is wrapped so that a failure never
 * skips the later ones.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureCleanupCoroutine(
  sessionState: Ref.ObjectRef<CapturedClip>,
  cleaner: ClipCaptureImporter,
  errorHolder: Ref.ObjectRef<Exception>,
  capture: CloseableSession,
) {
  // Committed sessions (the import produced a clip) pass 1 to finishCapture, all others 2.
  val commit = sessionState.element is CapturedClip

  val finishError = runCatching {
    capture.providers.finishCapture(
      capture.config.clientSessionId,
      capture.config.captureId,
      if (commit) 1 else 2,
    )
  }.exceptionOrNull()
  // A failed cast here is also caught and reported as a cleanup error.
  val cleanupError = runCatching { (cleaner.target as MultiServiceHolder).getCacheFile(capture.target.key).deleteRecursively() }.exceptionOrNull()
  val sourceCleanupError = runCatching { capture.close() }.exceptionOrNull()
  // Failures are reported only after all three steps have run, in step order, together with the
  // error already held.
  ClipCaptureImporter.reportLateFailure("finishCapture", finishError, errorHolder.element)
  ClipCaptureImporter.reportLateFailure("staging cleanup", cleanupError, errorHolder.element)
  ClipCaptureImporter.reportLateFailure("prepared source cleanup", sourceCleanupError, errorHolder.element)
}
