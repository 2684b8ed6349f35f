package unnamed

import kotlinx.coroutines.flow.collectLatest

class ToggleCollector(
    private val we: SearchBarController
) {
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
