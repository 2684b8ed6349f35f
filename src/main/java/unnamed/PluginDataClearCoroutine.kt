package unnamed

import android.util.Log

import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ProgramDetailInfo
import app.welrizo.v1.R

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import java.util.concurrent.CancellationException

/**
 * Clears the plugin's service usage, reports success and reloads the data.
 * Failures other than cancellation are logged and reported through the channel.
 */
internal suspend fun ProgramDetailViewModel.clearPluginData(pluginId: String) {
    try {
        val kit: PluginKit = nav.ensureKit()
        kit.clearServiceUsage_lY_8dp8(pluginId, null, null)
        (channel as Channel<Any>).send(LabelItem(R.string.plugin_data_cleared, arrayOf<Any>().toList()))
        // Reached only after the clear call and the success message both succeed; a failure in
        // either skips the reload.
        load()
    } catch (error: CancellationException) {
        // Rethrown so that cancelling the coroutine is neither logged nor reported as a failure.
        throw error
    } catch (failure: Exception) {
        Log.e("PluginDataVM", "clearing usage failed", failure)
        (channel as Channel<Any>).send(ErrorMapper.describeFailure(failure, null).first)
    }
}

/**
 * Loads the plugin's data, keeps it and puts the built detail into the state.
 * Failures other than cancellation are logged and reported through the channel.
 */
internal suspend fun ProgramDetailViewModel.loadPluginData(pluginId: String) {
    try {
        val kit: PluginKit = nav.ensureKit()
        val info: ProgramDetailInfo = kit.pluginData(pluginId)
        details = info
        // The working flag is cleared only here, so a failed load leaves it unchanged.
        (stateFlow as MutableStateFlow<PluginDataUiState>).update {
            PluginDataUiState.copy(it, null, null, PluginDataMapper.buildDetail(info), false, 7)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (failure: Exception) {
        Log.e("PluginDataVM", "the plugin data did not load", failure)
        (channel as Channel<Any>).send(ErrorMapper.describeFailure(failure, null).first)
    }
}
