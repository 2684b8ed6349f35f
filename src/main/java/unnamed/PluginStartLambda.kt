package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PluginStartLambda(
    private val owner: CaptureSession,
    private val stateIndex: Byte,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // State 0 starts the primary clip capture and state 1 the sync clips. Any other value
        // follows updates from the current feed.
        when (stateIndex) {
            (0).toByte() -> {
                val capturePrimaryClip = owner.sources.capturePrimaryClip
                capturePrimaryClip.delegate.resolve(CaptureStartStep(owner, 0.toByte()))
            }
            (1).toByte() -> {
                val captureSyncClips = owner.sources.captureSyncClips
                captureSyncClips.delegate.resolve(CaptureStartStep(owner, 1.toByte()))
            }
            else -> {
                val holder = ClipHolder()
                // The feed and the monitor are read together under the owner's lock, so the pair
                // comes from one moment.
                val flow: ClipFeed?
                var monitor: ClipMonitor?
                synchronized(owner.lock) {
                    flow = owner.flow
                    holder.value = owner.monitor
                    monitor = holder.value as ClipMonitor?
                }
                val currentFlow = flow
                val currentMonitor = monitor
                // Nothing to follow until both the feed and its monitor exist.
                if (currentFlow != null && currentMonitor != null) {
                    currentFlow.updates.resolve(SwitchCollector(holder, owner, 5))
                }
            }
        }
    }
}
