/*
 * Loads the AI setup screen's state. It fetches the plugin kit, reads the global "llm" service
 * form, parses its schema, and turns the providers into choices on AiSetupState. AiSetupLoader is
 * a suspend lambda that runs this extension when launched in a scope. Each non-cancelled path
 * clears loading and sets either choices or a failure label.
 */
package unnamed

import android.content.Context
import android.util.Log
import app.welrizo.sdk.FormView
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AiSetupViewModel.loadAiSetup() {
    try {
        val kit: PluginKit = clipboardSource.ensureKit()
        pluginKit = kit
        val form: FormView = kit.serviceForm("llm", ServiceTarget.Global)
        // If the form JSON is not an object, or the providers link cannot be extracted, schema is
        // null and the state reports an unsupported form version.
        val root = (FormSchemaParser.parse(form.formJson) as? JsonObjectNode)?.entry
        val schema = root?.let(JsonParser::extractProvidersLink)
        if (schema == null) {
            stateFlow.update {
                (it as AiSetupState).copy(
                    loading = false,
                    failure = LabelItem(R.string.form_unsupported_version, emptyList<Any>()),
                )
            }
            return
        }
        activeSession = schema
        // Passed to loadProviders as its zh flag, which is true only when the default locale's
        // language is "zh".
        val zh = Locale.getDefault().language == "zh"
        options = AiProviderSetup.loadProviders(schema._primary as IndexedEntry, zh, { json: Any? -> kit.aiProviderInfo(json as String) })
        stateFlow.update {
            (it as AiSetupState).copy(
                failure = null,
                loading = false,
                choices = AiProviderSetup.toProviderItems(options, AiProviderSetup.groupLabels { id: Any? -> (context as Context).getString(id as Int) }),
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the scope is not logged or shown as a load failure.
        throw e
    } catch (e: Exception) {
        Log.e("AiSetupVM", "the services did not load", e)
        stateFlow.update { (it as AiSetupState).copy(loading = false, failure = ErrorMapper.describeFailure(e, null).first) }
    }
}

/** The loading AiSetupActivity launches in its view model's scope. */
class AiSetupLoader(
    private val viewModel: AiSetupViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAiSetup()
}
