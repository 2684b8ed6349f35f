@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import androidx.datastore.preferences.core.Preferences

import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Bodies of SuspendStateMachine4 kinds that no code constructs (kinds 3, 4; kind 3 is built only in FlowCollectorWrapper's default branch, which no caller reaches), moved here line for line
 * from SuspendStateMachine4. They name classes or members that exist nowhere in this code; kept out of
 * the build (listed in build/excluded-sources.txt).
 */
class SuspendStateMachine4UncalledKinds(val kind: Byte, val primary: Any?, val secondary: Any?, val extra: Any?) {

    suspend fun kind3(value: Any?) {
        when (kind.toInt()) {
            3 -> {
                val collector = primary as FlowCollector<Any?>
                val result = loadSnapshot(secondary as SnapshotSource, true, extra as DispatcherChannel)
                collector.emit(result)
            }
        }
    }

    suspend fun kind4(value: Any?) {
        when (kind.toInt()) {
            4 -> {
                val update = value as CapabilityUpdate
                val capability = update.capability as NetworkCapability
                val networkId = (update.longValue as Number).toLong()
                val localNetwork = update.clipboardState as ClipboardState
                (primary as SyncService).networkMonitor.notifyChanged()
                val lastNetworkId = secondary as ObjectHolder
                val previousId = lastNetworkId.value as Long?
                val networkChanged = previousId != null && previousId != networkId
                lastNetworkId.value = networkId
                val connected = capability is NetworkConnected
                val state = Pair(connected, localNetwork)
                val lastState = extra as ObjectHolder
                // Pair equality compares both the connected flag and the local network state, so a
                // change in either sets stateChanged.
                val stateChanged = lastState.value != state
                lastState.value = state
                AppLog.d("Network/local capability changed: connected=$connected, localNetwork=$localNetwork", "SyncService")
                val service = primary as SyncService
                service.publishStatus(service.state)
                // The sync job runs on Dispatchers.IO and this collector suspends until it
                // finishes.
                withContext(
                    Dispatchers.IO,
                    NetworkSyncJob(networkChanged, stateChanged, primary as SyncService, capability, localNetwork, null)
                )
            }
        }
    }
}
