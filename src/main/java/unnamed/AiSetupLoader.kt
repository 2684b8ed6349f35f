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

internal suspend fun AiSetupViewModel.loadAiSetup() {
    try {
        val kit: PluginKit = clipboardSource.ensureKit()
        pluginKit = kit
        val form: FormView = kit.serviceForm("llm", ServiceTarget.Global)
        // A parse failure and an unreadable schema both end in the unsupported-version error, not
        // the generic catch.
        val root = (FormSchemaParser.parse(form.formJson) as? FormParseSuccess)?.value
        val schema = root?.let { FormSchemaReader.read(it) }
        if (schema == null) {
            _uiState.update {
                it.copy(
                    loading = false,
                    failure = BadError(R.string.form_unsupported_version, ValueLists.listOfValues()),
                )
            }
            return
        }
        activeSession = schema
        // Matches the language only, so every Chinese regional locale gets the same options.
        val zh = Locale.getDefault().language == "zh"
        options = schema.primary.toProviderOptions(zh, ProviderFormCallback(kit))
        _uiState.update {
            it.copy(
                failure = null,
                loading = false,
                choices = options.toProviderItems(stringLookup((context as Context)::getString)),
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not shown as a load failure.
        throw e
    } catch (e: Exception) {
        Log.e("AiSetupVM", "the services did not load", e)
        // loading is cleared on every exit path.
        _uiState.update { it.copy(loading = false, failure = ErrorMapper.describeFailure(e, null).error) }
    }
}
