package unnamed

import android.util.Log
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Removes one saved provider by saving the provider list without it to the `llm` service, then reports
 * whether the service accepted the change.
 */
internal suspend fun AiProviderViewModel.removeAiProvider(providerId: String) {
    try {
        val kit = callbacks.ensureKit()
        val fault = kit.serviceSave(
            "llm",
            ServiceTarget.Global,
            JsonParser.removeProvider(endpoint, providerId).toString(),
            emptyMap(),
        )
        if (fault.isEmpty()) {
            // An empty answer means the service accepted the save.
            stateFlow.update { it.copy(saving = false, message = LabelItem(R.string.ai_provider_removed)) }
        } else {
            // Any non-empty answer counts as a refusal; the answer's text is not shown to the
            // user.
            stateFlow.update { it.copy(saving = false, saveError = LabelItem(R.string.ai_provider_remove_refused)) }
        }
    } catch (refusal: CancellationException) {
        // Rethrown so cancelling the coroutine stops it rather than being caught below and shown
        // as a failed removal.
        throw refusal
    } catch (cause: Exception) {
        Log.e("AiProviderVM", "the provider did not go", cause)
        stateFlow.update { it.copy(saving = false, saveError = ErrorMapper.describeFailure(cause, null).first) }
    }
}

/** The removal as DialogClickDispatcher kind 0 launches it on the view model's scope. */
class AiProviderRemoveJob(
    private val viewModel: AiProviderViewModel,
    private val providerId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeAiProvider(providerId)
}
