package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The plugin detail screen's view model (PluginDetailActivity): the plugin named by the
 * "plugin_id" extra, its screen state and the one-off effects (messages) the screen shows.
 * The approval / uninstall actions the screen binds by name (confirmApproval, dismissApproval,
 * setAllowDowngrade, setPurgeUsage, uninstall, dismissUninstall) run in ActionHandler and
 * ActionDispatcher on this model's state.
 */
class PluginViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val host: PluginHost2,
) : BaseViewModel() {

    /** A missing plugin_id becomes an empty string, not null. */
    @JvmField val pluginId: String = savedStateHandle["plugin_id"] ?: ""

    @JvmField val uiState = MutableStateFlow(
        PluginDetailState(true, null, null, null, null, null, null, null, false, null)
    )

    /** The same flow as [uiState], under the name the Java dispatchers read. */
    @JvmField val state = uiState

    @JvmField val effects = MutableSharedFlow<Any>(0, 16)

    init {
        reload()
    }

    /** Shows the loading state and reads the plugin again. */
    fun reload() {
        uiState.update { withLoading(it, true, null) }
        viewModelScope.launch { reloadPlugin() }
    }

    /** Reads the plugin again without the loading state (back from an update). */
    fun refresh() {
        viewModelScope.launch { reloadPlugin() }
    }

    /** The screen asked to close: the state says the plugin page is gone. */
    fun onCloseRequested() {
        uiState.update { withGone(it) }
    }

    /** Checks that the plugin is still installed; a plugin no longer there closes the page. */
    suspend fun reloadPlugin() {
        try {
            // The core answers null for a plugin it does not know; false is installed but not loaded
            // yet (PluginSessionManager waits for it), so only null closes the page.
            val loaded = host.isPluginLoaded(pluginId) != null
            uiState.update { if (loaded) withLoading(it, false, null) else withGone(withLoading(it, false, null)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.update { withLoading(it, false, LabelItem(R.string.plugin_failed_title)) }
        }
    }

    private fun withLoading(s: PluginDetailState, loading: Boolean, failure: LabelItem?) =
        PluginDetailState(loading, failure, s.page, s.sheet, s.working, s.approval, s.uninstall, s.opFailure, s.gone, s.packageRead)

    private fun withGone(s: PluginDetailState) =
        PluginDetailState(s.loading, s.failure, s.page, s.sheet, s.working, s.approval, s.uninstall, s.opFailure, true, s.packageRead)
}
