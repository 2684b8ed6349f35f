package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sync events for the screens that follow them: [deviceEvents] carries the credentials nearby devices share. */
object SyncEvents {
    @JvmField
    val deviceEvents = MutableSharedFlow<CredentialDevice>(extraBufferCapacity = 8)
}
