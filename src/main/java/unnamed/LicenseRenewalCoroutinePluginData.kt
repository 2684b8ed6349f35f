package unnamed

import android.util.Log
import app.welrizo.sdk.ProgramDetailInfo
import app.welrizo.v1.R
import kotlinx.coroutines.CancellationException

// The plugin-data clearing that LicenseRenewalCoroutine.kt held beside the licence renewal.
internal suspend fun LicenseRenewalCoroutine.clearPluginData(
    pluginId: String,
    info: PluginInfo,
    viewModel: PluginDataViewModel,
    argument: ProgramDetailInfo,
){
    val uiState = viewModel.state
    val messages = viewModel.messages
    try {
        val plugin = viewModel.pluginKitProvider.obtain()
        when (info) {
            PluginInfo.Store -> plugin.clearStore(pluginId)
            PluginInfo.Secrets -> plugin.clearSecrets(pluginId)
            PluginInfo.Config -> plugin.resetConfig(pluginId)
            PluginInfo.DefaultOptions -> {
                // Default options are cleared per program and function listed in the argument,
                // not by plugin id.
                for (entry in argument.defaultOptionItems) {
                    plugin.clearDefaultOptions(entry.program, entry.function)
                }
            }
            PluginInfo.TemporaryAliases -> plugin.clearTemporaryAliases(pluginId)
        }
        messages.post(
            DetailMessage(
                R.string.plugin_data_cleared,
                ArrayUtils.toList(emptyArray<Any?>()),
            ),
        )
        val pluginData = plugin.pluginData(pluginId)
        viewModel.detailInfo = pluginData
        // Retries until the compare-and-set lands on the latest state. The overview is fetched
        // again on every attempt.
        while (true) {
            val s = uiState.value
            val details = PluginDataMapper.mapDetails(pluginData)
            if (uiState.compareAndSet(
                    s,
                    s.copy(
                        overview = PluginDataMapper.mapOverview(plugin.dataOverview()),
                        details = details,
                        isRunningAction = false,
                    ),
                )
            ) {
                break
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a failure.
        throw e
    } catch (e: Exception) {
        Log.e("PluginDataVM", "clearing plugin data failed", e)
        // On failure only the running flag is cleared. The overview and details keep their
        // previous values.
        while (true) {
            val s = uiState.value
            if (uiState.compareAndSet(s, s.copy(isRunningAction = false))) {
                break
            }
        }
        messages.post(e.toUserMessage(null).message)
    }
}
