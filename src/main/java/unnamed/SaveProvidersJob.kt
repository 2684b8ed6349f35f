/*
 * Saves the edited AI provider settings through the kit's "llm" service and reports the outcome in
 * the view model's stateFlow. Each outcome clears saving: an empty error list shows a saved
 * message, returned errors become form problems, and any other exception becomes saveError.
 * SaveProvidersJob wraps the save as a suspend function of a scope.
 */
package unnamed

import android.util.Log

import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R

import com.google.gson.JsonElement
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.update

internal suspend fun AiProviderViewModel.saveProviders(
    endpoint: JsonElement,
    form: MultiServiceHolder,
    formState: FormDraft,
) {
    try {
        val kit = callbacks.ensureKit()
        val errors = kit.serviceSave(
            "llm",
            ServiceTarget.Global,
            endpoint.toString(),
            form.extras as Map<String, String>,
        )
        // An empty error list means the save went through, so the return skips problem handling.
        if (errors.isEmpty()) {
            stateFlow.update {
                it.copy(
                    saving = false,
                    message = LabelItem(R.string.ai_provider_saved),
                )
            }
            return
        }
        // The index is looked up in the view model's own endpoint, not the endpoint parameter.
        val providerIndex = JsonParser.indexOfProvider(this.endpoint, resolvedProviderId)
        val typedErrors = JsonParser.collectProblemsForProvider(providerIndex, errors)
        // Keep only the problems that do not point at the edited provider.
        val legacyErrors = errors
            .filterNot { error ->
                error.path.getOrNull(0) == "providers" &&
                    error.path.getOrNull(1) == providerIndex.toString()
            }
            .map { problem ->
            FormProblem2(
                problem.path,
                problem.code,
            )
        }
        // With providerIndex 2, errors under ["providers","2",...] are left only to typedErrors,
        // while ["providers","3"] stays in legacyErrors.
        formState.problems = typedErrors + legacyErrors
        // Bumping validationRound marks a new round even when the problems match the last ones.
        stateFlow.update { it.copy(saving = false, validationRound = it.validationRound + 1) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is never reported as a failed save.
        throw e
    } catch (e: Exception) {
        Log.e("AiProviderVM", "the provider did not save", e)
        stateFlow.update { it.copy(saving = false, saveError = ErrorMapper.describeFailure(e, null).first) }
    }
}

/** The save as AiProviderViewModel.onDispose launches it on the view model's scope. */
class SaveProvidersJob(
    private val viewModel: AiProviderViewModel,
    private val config: JsonElement,
    private val validated: MultiServiceHolder,
    private val draft: FormDraft,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveProviders(config, validated, draft)
}
