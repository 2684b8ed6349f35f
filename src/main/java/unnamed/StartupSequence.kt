package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

/** Startup work of [importer], chosen by [kind]. */
class StartupSequence(
    private val kind: Byte,
    private val importer: PluginImporter,
) : suspend (CoroutineScope) -> Unit {
    // The Java callers' form: the importer, the continuation slot (always null), then the kind.
    constructor(importer: PluginImporter, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(kind, importer)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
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
            // Every emission is loaded at once, including repeats and empty ids.
            1.toByte() -> {
                importer.pluginSource.userIds
                    .collect { userId -> importer.loadUserPlugins(userId) }
            }
            else -> {
                importer.loadPlugins()
            }
        }
    }
}
