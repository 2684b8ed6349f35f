package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A tick the banner conditions follow: each new value makes them check again (RootPermissionFlow
 * reads it as a number). Nothing in the app bumps it, so it stays at 0.
 */
object StorageFlows {
    @JvmField
    val storageInitializedState = MutableStateFlow(0L)
}
