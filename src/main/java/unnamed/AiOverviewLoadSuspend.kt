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
            val engines = JsonParser.parseProviderList(
                kit.serviceValues("llm", ServiceTarget.Global),
            )
            val overview = kit.aiOverview()
            val choices = kit.aiChoices()
            // Only the first default tier is used. An empty list leaves defaultChoice null.
            val defaultTier = choices.defaultTier.firstOrNull()
            val providers = overview.providers.map { provider ->
                val troubleMessages = provider.troubles.map(JsonParser::troubleMessage)
                ProviderEntry(
                    provider.id,
                    provider.name,
                    provider.local,
                    provider.models,
                    ArrayList(troubleMessages),
                    JsonParser.buildServicesSubtitle(provider.local, provider.models, troubleMessages),
                )
            }
            val defaultChoice = defaultTier?.let { OptionValue(AiModelChoices.displayName(engines, it)) }
            // Mask 0: every argument counts, and loading is off.
            uiState.value = AiServiceUiState(
                null,
                ArrayList(providers),
                defaultChoice,
                overview.defaultMissing,
                0,
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so that a cancelled load is never shown as an error.
            throw cause
        } catch (cause: Exception) {
            Log.e("AiServiceVM", "the AI service did not load", cause)
            // On failure the whole state is replaced, keeping only the error and loading = false.
            // Mask 28 empties the providers and drops the default model and the missing flag.
            uiState.value = AiServiceUiState(
                PluginInstallSupport.describeFailure(cause, null).message,
                null,
                null,
                false,
                28,
            )
        }
    }
}
