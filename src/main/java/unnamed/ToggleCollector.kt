package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** SearchBarController's three collectors, chosen by kind (1, 2, 3: the order they are declared). */
class ToggleCollector(
    private val we: SearchBarController
) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    /** The Java callers' form: the controller, the continuation slot (always null), then the kind. */
    constructor(we: SearchBarController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(we) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> observeSearchBarPosition()
            2 -> observeCloudSync()
            else -> collectResizer()
        }
    }

    suspend fun applyEnabled(newEnable: Boolean) {
        // The state is updated before the transition controller, so code run by setEnabled reads
        // the new value.
        we.state.enabled = newEnable
        we.transitionController.setEnabled(newEnable)
    }

    suspend fun observeSearchBarPosition() {
        we.context.dataStore.searchBarEnabledFlow().collectLatest {
            applyEnabled(it)
        }
    }

    suspend fun observeCloudSync() {
        we.context.dataStore.syncedTextFlow().collectLatest {
            val trimmed = it.trim()
            // Stored trimmed, and only written when it differs.
            if (trimmed != we.state.syncedText) {
                we.state.syncedText = trimmed
            }
        }
    }

    suspend fun collectResizer(): Nothing {
        we.resizer.sizeFlow.collectLatest { size ->
            if (!we.state.enabled) {
                // Sizes emitted while disabled are dropped, not replayed after re-enabling.
                return@collectLatest
            }
            we.searchBarWindow.resize(size)
        }
        error("SharedFlow never completes, this call should never return.")
    }
}
