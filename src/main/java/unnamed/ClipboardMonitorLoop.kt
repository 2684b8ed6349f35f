package unnamed

import android.content.Context
import android.os.SystemClock

import app.welrizo.v1.shizuku.ClipboardMonitorService

class ClipboardMonitorLoop(
  private val variant: Byte,
  private val number: Long,
  private val target: Any,
  private val argument: Any,
) {
  suspend fun execute() {
    when (variant.toInt()) {
        0 -> {
            val loader = target as ContentStateLoader
            // Loads again as long as a reload was requested while the previous load ran
            do {
                // Cleared before loading so a request arriving mid-load sets it again and forces
                // another pass.
                loader.reloadPending = false
                val content = CoroutineLauncher.runOn(IoDispatcher.instance, ContentLoadTask(argument as Context)) as LoadedContent
                // A newer request changes requestId, so this stale result is dropped.
                if (number == loader.requestId) {
                    loader.state.updateState(null, ContentState(content.first, content.second, content.third, content.fourth))
                }
            } while (loader.reloadPending)
        }
        1 -> {
            CoroutineDelay.delay(5000L)
            val service = target as ClipboardMonitorService
            val runtime = argument as ReaderRuntime
            // After the 5 s wait the service may have swapped runtimes; compare identity under the
            // lock.
            val isCurrent = synchronized(service.runtimeLock) { service.runtime === runtime }
            if (service.isGenerationRunning(number) && isCurrent && runtime.process.isAlive) {
                service.readerReady = true
                service.broadcastReady()
            }
        }
        else -> {
            val throttle = target as ThrottledTrigger
            CoroutineDelay.delay(number)
            // Stamped after the delay and before triggering, so throttling counts from the actual
            // fire.
            throttle.lastTriggeredAt = SystemClock.uptimeMillis()
            throttle.trigger("throttled-delayed:" + (argument as String))
        }
    }
  }
}
