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
            else -> {
                importer.loadPlugins()
            }
        }
    }
}
