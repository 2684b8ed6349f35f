package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Asks the kit about the selected AI provider preset with the entered key: with no [model] it
 * fetches the model list, with a model it tests that model. The kit's answer (or the failure) is
 * published on the view model's [AiProviderViewModel.uiState].
 */
class ModelFetchJob(
    private val owner: AiProviderViewModel,
    private val presetJson: String,
    private val apiKey: String?,
    private val model: String?,
    @Suppress("unused") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val kit = owner.callbacks.ensureKit()
            val check = if (model == null) {
                kit.aiFetchModels(presetJson, apiKey)
            } else {
                kit.aiTestProvider(presetJson, apiKey, model)
            }
            owner.uiState.value = check
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.uiState.value = PagingError(e)
        }
    }
}
