package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the app's storage is initialized; the banners that need it wait for true. */
object StorageFlows {
    @JvmField
    val storageInitializedState = MutableStateFlow(false)
}
