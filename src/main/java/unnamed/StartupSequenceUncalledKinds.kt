package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

/**
 * Bodies of StartupSequence kinds that no code constructs (kinds 0, 1), moved here line for line
 * from StartupSequence. They name members that exist nowhere in this code; kept out of the build
 * (listed in build/excluded-sources.txt).
 */
class StartupSequenceUncalledKinds(
    private val kind: Byte,
    private val importer: PluginImporter,
) {
    suspend fun kind0() {
        when (kind) {
            0.toByte() -> {
                // Empty ids are dropped, and transformLatest cancels a pending delay on each new
                // id, so rapid switches load only the last user.
                importer.pluginSource.userIds
                    .filter { it.isNotEmpty() }
                    .distinctUntilChanged()
                    .transformLatest { userId ->
                        delay(USER_SWITCH_DELAY)
                        // The second distinct check skips a reload when the id returns to the last
                        // loaded user before the delay ends.
                        emit(userId)
                    }
                    .distinctUntilChanged()
                    .collect { userId -> importer.loadUserPlugins(userId) }
            }
        }
    }

    suspend fun kind1() {
        when (kind) {
            // Every emission is loaded at once, including repeats and empty ids.
            1.toByte() -> {
                importer.pluginSource.userIds
                    .collect { userId -> importer.loadUserPlugins(userId) }
            }
        }
    }
}
