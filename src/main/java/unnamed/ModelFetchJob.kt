package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Fetches the model list of the selected AI provider preset with the entered key and publishes
 * the kit's answer (or the failure) on the view model's [AiProviderViewModel.uiState].
 */
class ModelFetchJob(
    private val owner: AiProviderViewModel,
    private val presetJson: String,
    private val apiKey: String?,
    @Suppress("unused") private val endpoint: String?,
    @Suppress("unused") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val check = owner.callbacks.ensureKit().aiFetchModels(presetJson, apiKey)
            owner.uiState.value = check
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.uiState.value = PagingError(e)
        }
    }
}
