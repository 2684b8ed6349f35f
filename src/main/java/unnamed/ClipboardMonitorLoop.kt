package unnamed

import android.content.Context
import android.os.SystemClock

import app.welrizo.v1.shizuku.ClipboardMonitorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class ClipboardMonitorLoop(
  private val variant: Byte,
  private val number: Long,
  private val target: Any,
  private val argument: Any,
) : suspend (CoroutineScope) -> Unit {
  // The forms the callers launch it in: the refresh loop (variant 0) and the throttled update
  // (variant 2).
  constructor(loader: RefreshScheduler, generation: Long, context: Context, unused: Any?, variant: Byte) :
    this(variant, generation, loader, context)

  constructor(delayMillis: Long, panel: QuickInputPanel, reason: String, unused: Any?) :
    this(2, delayMillis, panel, reason)

  override suspend fun invoke(scope: CoroutineScope) = execute()

  suspend fun execute() {
    when (variant.toInt()) {
        0 -> {
            val loader = target as RefreshScheduler
            // Loads again as long as a reload was requested while the previous load ran
            do {
                // Cleared before loading so a request arriving mid-load sets it again and forces
                // another pass.
                loader.pendingRetry = false
                val content = CoroutineLauncher.runOn(Dispatchers.IO, ContentLoadTask(argument as Context)) as LoadedContent
                // A newer request changes generation, so this stale result is dropped.
                if (number == loader.generation) {
                    loader.state.value = AuthRootViewState(content.first, content.second, content.third, content.fourth)
                }
            } while (loader.pendingRetry)
        }
        else -> {
            val throttle = target as QuickInputPanel
            delay(number)
            // Stamped after the delay and before triggering, so throttling counts from the actual
            // fire.
            throttle.lastThrottledAt = SystemClock.uptimeMillis()
            throttle.updatePosition("throttled-delayed:" + (argument as String))
        }
    }
  }
}
