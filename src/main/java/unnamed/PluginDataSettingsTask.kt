package unnamed

import android.util.Log
import app.welrizo.sdk.ProgramDetailInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Reloads the plugin detail that [ProgramDetailViewModel] already holds ([info]) after the data
 * overview has loaded, so the open detail shows fresh figures. [kind] 1 is the only step.
 */
class PluginDataSettingsTask(
    private val viewModel: ProgramDetailViewModel,
    private val info: ProgramDetailInfo,
    private val kind: Int,
) {
    suspend fun invoke() {
        try {
            val fresh = viewModel.nav.ensureKit().pluginData(info.program.id)
            viewModel.details = fresh
            @Suppress("UNCHECKED_CAST")
            (viewModel.stateFlow as MutableStateFlow<PluginDataUiState>).update {
                PluginDataUiState.copy(it, null, null, PluginDataMapper.buildDetail(fresh), false, 23)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PluginDataVM", "the plugin data did not load", e)
            @Suppress("UNCHECKED_CAST")
            (viewModel.channel as Channel<Any>).send(ErrorMapper.describeFailure(e, null).first)
        }
    }
}
