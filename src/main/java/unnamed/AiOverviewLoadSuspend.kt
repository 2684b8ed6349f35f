package unnamed

import android.util.Log
import app.welrizo.sdk.ServiceTarget
import java.util.concurrent.CancellationException

// Loads the AI service overview into the view model's UI state.
internal class AiOverviewLoadSuspend(private val viewModel: StateViewModel3) {
    suspend fun perform() {
        val uiState = viewModel.uiState
        try {
            val kit = viewModel.repository.ensureKit()
            // The global "llm" values are parsed into engines, which are used only to resolve the
            // default choice.
            val engines = ProviderConfigs.parseProviderList(
                kit.serviceValues("llm", ServiceTarget.Global),
            )
            val overview = kit.aiOverview()
            val choices = kit.aiChoices()
            // Only the first default tier is used. An empty list leaves defaultChoice null.
            val defaultTier = choices.defaultTier.firstOrNull()
            val providers = overview.providers.map { provider ->
                val troubleMessages = provider.troubles.map(ProviderConfigs::troubleMessage)
                ServiceCapability(
                    id = provider.id,
                    name = provider.name,
                    local = provider.local,
                    models = provider.models,
                    troubles = troubleMessages,
                    statusMessage = ProviderConfigs.describeStatus(provider.local, provider.models, troubleMessages),
                )
            }
            val defaultChoice = defaultTier?.let { SelectedChoice(AiModelChoices.resolve(engines, it)) }
            uiState.value = AiServiceUiState(
                error = null,
                providers = providers,
                defaultChoice = defaultChoice,
                defaultMissing = overview.defaultMissing,
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so that a cancelled load is never shown as an error.
            throw cause
        } catch (cause: Exception) {
            Log.e("AiServiceVM", "the AI service did not load", cause)
            // On failure the whole state is replaced, keeping only the error and loading = false.
            uiState.value = AiServiceUiState(
                error = PluginInstallSupport.describe(cause, null).message,
                loading = false,
            )
        }
    }
}
