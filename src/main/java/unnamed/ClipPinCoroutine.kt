/*
 * Pins or unpins one clip through AppGlobals.clipManager, depending on the pin flag, and returns
 * the outcome as a Result. Case 0 reads App.instance before using the manager; every other case
 * goes straight to the manager.
 */
package unnamed

import app.welrizo.v1.App
import kotlinx.coroutines.CoroutineScope

class ClipPinCoroutine(
    private val pin: Boolean,
    private val clipId: String,
    private val case: Byte,
) : suspend (CoroutineScope) -> Result<Unit> {

    private suspend fun pinClip(): Result<Unit> {
        // runCatching turns any exception thrown by the manager call into a failed Result, so
        // callers check the Result instead of catching.
        return runCatching {
            // The value is discarded; because the read happens inside runCatching, an exception
            // from it also becomes a failed Result.
            App.instance
            AppGlobals.clipManager.let {
                if (pin) {
                    it.pin(clipId)
                } else {
                    it.unpin(clipId)
                }
            }
        }
    }

    private suspend fun pinClipWithoutApp(): Result<Unit> {
        return runCatching {
            AppGlobals.clipManager.let {
                if (pin) {
                    it.pin(clipId)
                } else {
                    it.unpin(clipId)
                }
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return when (case) {
            0.toByte() -> {
                pinClip()
            }
            else -> {
                pinClipWithoutApp()
            }
        }
    }
}
