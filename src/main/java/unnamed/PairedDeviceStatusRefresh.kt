/*
 * Refreshes the shared paired-device connectivity map from one nearby-sync query. Each call bumps
 * the connectivity generation and snapshots the sequence and the map first. Results are written
 * only if neither counter moved meanwhile, so a later refresh or change wins over a stale one.
 * Writes use compareAndSet retry loops on the state flow held by ClipFolderService.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import app.welrizo.sdk.DeviceConnectivityStatus
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 查询配对设备连接状态并合并到缓存中，保留修订号更新的旧条目；
 * 查询失败时移除与查询开始前快照相同的条目。
 */
class PairedDeviceStatusRefresh : suspend (CoroutineScope) -> List<DeviceConnectivityStatus> {
    override suspend fun invoke(scope: CoroutineScope): List<DeviceConnectivityStatus> {
        // Incrementing here marks every earlier in-flight refresh as stale for the checks below.
        val generation = ClipFolderService.connectivityGeneration.incrementAndGet()
        val revisionAtStart = ClipFolderService.sequence.get()
        val previousMap = pairedConnectivity.value
        try {
            val list = AppGlobals.getNearbySyncManager().queryPairedDeviceConnectivity()
            // Throws if the coroutine was cancelled during the query, so a cancelled refresh
            // writes nothing.
            coroutineContext.ensureActive()
            if (ClipFolderService.connectivityGeneration.get() == generation &&
                ClipFolderService.sequence.get() == revisionAtStart
            ) {
                while (true) {
                    val existing = pairedConnectivity.value
                    // The merged map holds only devices in the new list, so cached entries for
                    // devices missing from it are dropped.
                    val merged = list.associateBy { it.deviceId }
                        .mapValues { (deviceId, fresh) ->
                            val old = existing[deviceId]
                            // A cached revision 5 against a fresh revision 3 keeps the cached
                            // entry, and equal revisions take the fresh one.
                            if (old != null && old.revision > fresh.revision) {
                                old
                            } else {
                                fresh
                            }
                        }
                    // If another writer changed the map since it was read, the merge is redone on
                    // the newer value.
                    if (pairedConnectivity.compareAndSet(existing, merged)) break
                }
            }
            // The raw query result is returned even when the stale check skipped the write.
            return list
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        coroutineContext.ensureActive()
        if (ClipFolderService.connectivityGeneration.get() == generation &&
            ClipFolderService.sequence.get() == revisionAtStart
        ) {
            while (true) {
                val existing = pairedConnectivity.value
                // An entry is kept only if it differs from the pre-query snapshot, so anything
                // written by others after the snapshot survives.
                val remaining = existing.filter { (deviceId, status) -> previousMap[deviceId] != status }
                if (pairedConnectivity.compareAndSet(existing, remaining)) break
            }
        }
        return emptyList()
    }
}

/** The connectivity statuses ClipFolderService holds, by device id. */
@Suppress("UNCHECKED_CAST")
private val pairedConnectivity: MutableStateFlow<Map<String, DeviceConnectivityStatus>>
    get() = ClipFolderService.statusesState as MutableStateFlow<Map<String, DeviceConnectivityStatus>>
