package unnamed

import android.util.Log
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import java.util.concurrent.CancellationException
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
            ProviderListJson.removeProvider(endpoint, providerId).toString(),
            emptyMap(),
        )
        if (fault.isEmpty()) {
            // An empty answer means the service accepted the save.
            state.update { it.copy(busy = false, notice = LabelItem(R.string.ai_provider_removed)) }
        } else {
            // Any non-empty answer counts as a refusal; the answer's text is not shown to the
            // user.
            state.update { it.copy(busy = false, failure = LabelItem(R.string.ai_provider_remove_refused)) }
        }
    } catch (refusal: CancellationException) {
        // Rethrown so cancelling the coroutine stops it rather than being caught below and shown
        // as a failed removal.
        throw refusal
    } catch (cause: Exception) {
        Log.e("AiProviderVM", "the provider did not go", cause)
        state.update { it.copy(busy = false, failure = describeFailure(cause, null).message) }
    }
}
