package unnamed

import android.util.Log

import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

internal suspend fun AiProviderViewModel.saveProviders(
    endpoint: JsonElement,
    form: LlmProviderForm,
    formState: FormState,
) {
    try {
        val kit = callbacks.ensureKit()
        val errors = kit.serviceSave(
            serviceId = "llm",
            target = ServiceTarget.Global,
            config = endpoint.toString(),
            secrets = form.secrets,
        )
        // An empty problem list means the save succeeded.
        if (errors.isEmpty()) {
            state.update {
                it.copy(
                    isSaving = false,
                    toastMessage = LabelItem(R.string.ai_provider_saved),
                )
            }
            return
        }
        // For index 2, problems with a path starting "providers", "2" come from
        // collectProblemsForProvider, and the filter below drops them from the other list.
        val providerIndex = indexOfProvider(providers, selectedProviderId)
        val typedErrors = collectProblemsForProvider(providerIndex, errors)
        // Keep only the problems that do not point at the edited provider.
        val legacyErrors = errors
            .filterNot { error ->
                error.path.getOrNull(0) == "providers" &&
                    error.path.getOrNull(1) == providerIndex.toString()
            }
            .map { problem ->
            FormProblemItem(
                path = problem.path,
                code = problem.code,
            )
        }
        formState.serverProblems = typedErrors + legacyErrors
        // The version changes even when the problems are the same, so observers see a new value
        // after each failed save.
        state.update { it.copy(isSaving = false, serverResetVersion = it.serverResetVersion + 1) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("AiProviderVM", "the provider did not save", e)
        state.update { it.copy(isSaving = false, errorMessage = describeFailure(e, null).message) }
    }
}
