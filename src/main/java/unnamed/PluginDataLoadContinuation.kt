/*
 * Runs one suspend step against ProgramDetailViewModel, reaching the plugin through
 * viewModel.nav.ensureKit() each time. Loading writes its result or an error into the view model's
 * state flow, while clearing leftovers reports through the view model's channel and then calls
 * viewModel.load(). In both steps cancellation is rethrown, and every other exception is logged
 * and turned into an error value.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * A step run for [ProgramDetailViewModel]: kind 0 clears the plugin's leftover data, any other kind
 * loads the plugin-data overview into the screen state.
 */
class PluginDataLoadContinuation(
    private val viewModel: ProgramDetailViewModel,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any kind other than 0 loads, negative bytes included.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> clearLeftovers()
            else -> load()
        }
    }

    private suspend fun load() {
        @Suppress("UNCHECKED_CAST")
        val flow = viewModel.stateFlow as MutableStateFlow<PluginDataUiState>
        try {
            val dataOverview = viewModel.nav.ensureKit().dataOverview()
            val overview = PluginDataMapper.buildOverview(dataOverview)
            // A successful load stores the new overview and passes null where the failure branch
            // passes the error message.
            flow.update { PluginDataUiState.copy(it, null, overview, null, false, 16) }
            // loaded is set before launching, so the settings task starts at most once, on the
            // first successful load that finds cached details; without details it is retried on a
            // later load.
            if (!viewModel.loaded) {
                val cachedSettings = viewModel.details
                if (cachedSettings != null) {
                    viewModel.loaded = true
                    viewModel.viewModelScope.launch {
                        PluginDataSettingsTask(viewModel, cachedSettings, 1).invoke()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled scope is not reported as a load failure.
            throw e
        } catch (e: Exception) {
            Log.e("PluginDataVM", "the data overview did not load", e)
            flow.update {
                PluginDataUiState.copy(it, ErrorMapper.describeFailure(e, null).first, null, null, false, 24)
            }
        }
    }

    private suspend fun clearLeftovers() {
        @Suppress("UNCHECKED_CAST")
        val flow = viewModel.channel as Channel<Any>
        try {
            // The cleared message is sent only after clearing succeeds, and viewModel.load() then
            // runs to refresh the screen.
            viewModel.nav.ensureKit().clearLeftovers()
            flow.send(LabelItem(R.string.plugin_data_cleared, arrayOf<Any>().toList()))
            viewModel.load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PluginDataVM", "clearing leftovers failed", e)
            // On failure only the first part of the described failure is sent to the channel.
            flow.send(ErrorMapper.describeFailure(e, null).first)
        }
    }
}
