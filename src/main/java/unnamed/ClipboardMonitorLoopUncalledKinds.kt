package unnamed

import app.welrizo.v1.shizuku.ClipboardMonitorService
import kotlinx.coroutines.delay

// Kind of ClipboardMonitorLoop that no code constructs (another version's code): kept here line for line.
object ClipboardMonitorLoopUncalledKinds {
  suspend fun kind1(number: Long, target: Any, argument: Any) {
    when (1) {
        1 -> {
            delay(5000L)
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
        else -> {}
    }
  }
}
