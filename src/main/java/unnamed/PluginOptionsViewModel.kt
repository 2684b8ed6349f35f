package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The plugin options screen: loads one function's options form and either saves it as the
 * function's defaults or starts a run with it. The key extra is "plugin:function".
 */
class PluginOptionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val sessions: PluginSessionManager,
) : BaseViewModel(), OptionsHolder {
    private val key: String = savedStateHandle["key"] ?: ""
    /** The run session the options are for; absent while only defaults are edited. */
    private val session: Long = savedStateHandle["session"] ?: 0L

    /** Set when the screen edits the saved defaults instead of running the function. */
    @JvmField val defaults: Boolean = savedStateHandle["defaults_only"] ?: false

    override val formKey: String = key.substringBefore(':', key)
    override val pluginId: String = key.substringAfter(':')
    override val functionKey: String = key
    override val host: PluginHost2 get() = sessions.pluginEngine
    override val hasPerpetualLicense: Boolean get() = host.hasPerpetualLicense

    override val state = MutableStateFlow(PluginOptionsState())
    override val hasDefaults = MutableStateFlow(false)
    override val selection = MutableStateFlow<PluginSelection?>(null)

    val formFlow: StateFlow<PluginOptionsState> = state.asStateFlow()
    val optionsFlow: StateFlow<PluginSelection?> = selection.asStateFlow()
    val optionsState: StateFlow<Boolean> = hasDefaults.asStateFlow()

    /** The "save as default" switch of a run. */
    @JvmField var saveAsDefault: Boolean = false

    /** (Re)loads the form; the state shows loading until it ends. */
    fun refresh() {
        state.value = PluginOptionsState()
        viewModelScope.launch { PluginOptionsLoader(this@PluginOptionsViewModel)() }
    }

    /**
     * Saves [options] as the defaults when only defaults are edited or the switch is on, then
     * starts the run unless only defaults are edited. The run outlives the screen.
     */
    suspend fun submit(options: String?) {
        if (options != null && (defaults || saveAsDefault)) {
            host.ensureKit().saveDefaultOptions(formKey, pluginId, options)
        }
        if (!defaults) {
            DispatcherScopes.ioScope.launch { sessions.startRun(session, key, options) }
        }
    }
}
