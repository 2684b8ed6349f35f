package unnamed

import app.welrizo.v1.R
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * The connection test of the AI setup's step 2 (AiSetupViewModel.validateSetup): asks the kit for
 * the chosen service's models with the entered address and key. A passing test moves on to the
 * model list (step 3); a failing one shows the kit's message on the field it names, the address
 * ("endpoint") or else the key.
 */
class SubmitSetupTask(
    private val viewModel: AiSetupViewModel,
    private val service: ProviderOption,
    private val state: AiSetupState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val kit = viewModel.clipboardSource.ensureKit()
            val request = JsonObject()
            request.add("kind", service.toKind(state.address))
            // A blank key is sent as none.
            val check = kit.aiFetchModels(request.toString(), state.key.ifBlank { null })
            if (check.passed) {
                viewModel.stateFlow.update {
                    (it as AiSetupState).copy(connecting = false, error = null, step = 3, models = check.models, manual = false, model = "")
                }
            } else {
                val field = if (check.field == "endpoint") CredentialType.ADDRESS else CredentialType.KEY
                val message: FieldLabel = check.message?.let { text -> OptionValue(text) }
                    ?: LabelItem(R.string.ai_check_failed, emptyList<Any>())
                viewModel.stateFlow.update {
                    (it as AiSetupState).copy(connecting = false, error = MultiServiceHolder(field, message, null as String?, 19.toByte()))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = ErrorMapper.describeFailure(e, null).first
            viewModel.stateFlow.update {
                (it as AiSetupState).copy(connecting = false, error = MultiServiceHolder(CredentialType.KEY, message, null as String?, 19.toByte()))
            }
        }
    }
}
