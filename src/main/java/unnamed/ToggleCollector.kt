package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** SearchBarController's three collectors, chosen by kind (1, 2, 3: the order they are declared). */
class ToggleCollector(
    private val searchBar: SearchBarController
) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    /** The Java callers' form: the controller, the continuation slot (always null), then the kind. */
    constructor(searchBar: SearchBarController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(searchBar) {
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
        searchBar.state.enabled = newEnable
        searchBar.transitionController.setEnabled(newEnable)
    }

    suspend fun observeSearchBarPosition() {
        searchBar.context.dataStore.searchBarEnabledFlow().collectLatest {
            applyEnabled(it)
        }
    }

    suspend fun observeCloudSync() {
        searchBar.context.dataStore.syncedTextFlow().collectLatest {
            val trimmed = it.trim()
            // Stored trimmed, and only written when it differs.
            if (trimmed != searchBar.state.syncedText) {
                searchBar.state.syncedText = trimmed
            }
        }
    }

    suspend fun collectResizer(): Nothing {
        searchBar.resizer.sizeFlow.collectLatest { size ->
            if (!searchBar.state.enabled) {
                // Sizes emitted while disabled are dropped, not replayed after re-enabling.
                return@collectLatest
            }
            searchBar.searchBarWindow.resize(size)
        }
        error("SharedFlow never completes, this call should never return.")
    }
}

/** The search bar page's enable switch. */
private fun DataStore<Preferences>.searchBarEnabledFlow(): Flow<Boolean> =
    QuickInputSettings.observeQuickBarEnabled(this)

/** The stored cloud sync status text; empty while none is stored. */
private fun DataStore<Preferences>.syncedTextFlow(): Flow<String> =
    QuickInputSettings.observeCloudSyncStatus(this).map { it.orEmpty() }

/** How many results the search shows, on each change of the search summary. */
private val QuickInputContentManager.sizeFlow: Flow<Int>
    get() = searchSummary.map { it.visibleCount }.distinctUntilChanged()

/** The panel that sizes and places the search bar window. */
private val SearchBarController.searchBarWindow: QuickInputPanel
    get() = transitionController

/** The panel measures its own rows, so a new result count only asks it to size its width again. */
private fun QuickInputPanel.resize(@Suppress("UNUSED_PARAMETER") size: Int) {
    updateWidth("resize")
}

/** A disabled panel neither resizes nor moves (updateWidth and updatePosition check the flag). */
private fun QuickInputPanel.setEnabled(enabled: Boolean) {
    stateHolder.state.value =
        AnimationConfigs.copyWithDefaults(getState(), false, null, enabled, null, null, null, 0, false, 507)
}
