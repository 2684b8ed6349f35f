package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * A step run for [PluginDataViewModel]: kind 0 clears the plugin's leftover data, any other kind
 * loads the plugin-data overview into the screen state.
 */
class PluginDataLoadContinuation(private val viewModel: PluginDataViewModel, private val kind: Byte) {

    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> clearLeftovers()
            else -> load()
        }
    }

    private suspend fun load() {
        val flow = viewModel.stateFlow
        try {
            val dataOverview = viewModel.kitHolder.ensureKit().dataOverview()
            val overview = PluginDataMapper.buildOverview(dataOverview)
            // A successful load clears any earlier error and the open detail.
            flow.update { it.copy(error = null, overview = overview, detail = null) }
            // warmed is set before the launch, so the settings task starts at most once, and only
            // once cached settings exist.
            if (!viewModel.warmed) {
                val cachedSettings = viewModel.cachedSettings
                if (cachedSettings != null) {
                    viewModel.warmed = true
                    viewModel.viewModelScope.launch {
                        PluginDataSettingsTask(viewModel, cachedSettings, 1).invoke()
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PluginDataVM", "the data overview did not load", e)
            flow.update {
                // A failure clears the overview while leaving the detail as it was.
                it.copy(error = PluginInstallSupport.describeFailure(e, null).failure, overview = null)
            }
        }
    }

    private suspend fun clearLeftovers() {
        val flow = viewModel.uiState
        try {
            viewModel.kitHolder.ensureKit().clearLeftovers()
            // The confirmation is sent before the overview is reloaded, so the screen shows the
            // cleared data afterward.
            flow.send(LabelItem(R.string.plugin_data_cleared, arrayOf<Any>().toList()))
            viewModel.load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PluginDataVM", "clearing leftovers failed", e)
            flow.send(PluginInstallSupport.describeFailure(e, null).failure)
        }
    }
}
