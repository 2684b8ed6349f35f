package unnamed

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.welrizo.sdk.ServiceTarget
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Loads the AI provider form for the editor.
 *
 * Reads the global "llm" form, values and status from the kit, builds the
 * editor for the provider schema and publishes it to the view model state.
 */
class ProviderFormLoader(
    private val owner: AiProviderViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    /** Gets the kit, loads the form, values and status, then publishes the editor. */
    suspend fun load() {
        val embedded = owner.providerId
        val currentId = owner.resolvedProviderId
        val current = owner.stateFlow
        try {
            val kit = owner.callbacks.ensureKit().also { owner.pluginKit = it }
            val form = kit.serviceForm("llm", ServiceTarget.Global)
            owner.endpoint = kit.serviceValues("llm", ServiceTarget.Global)
            val status = kit.serviceStatus("llm", ServiceTarget.Global)
            val node = (FormSchemaParser.parse(form.formJson) as? JsonObjectNode)?.entry
            val picked = node?.let(JsonParser::extractProvidersLink)
            if (picked == null) {
                // Retry until the swap lands, so a concurrent state change is never overwritten.
                // No editor is published here, and loading is left as it was.
                while (true) {
                    val value = current.value
                    if (current.compareAndSet(value, value.copy(error = null, providersUnavailable = true))) break
                }
                return
            }
            val schema = picked._primary as IndexedEntry
            // The alternative provider order applies only when the device language code is exactly
            // "zh".
            owner.options = AiProviderSetup.loadProviders(schema, Locale.getDefault().language == "zh", { json: Any? -> kit.aiProviderInfo(json as String) })
            val blank = SchemaValidator.buildNode(
                schema.entry,
                JsonParser.findProviderById(owner.endpoint, embedded),
            ) as FormFields
            // Lookups use the embedded id, but the editor is tagged with the resolved id.
            blank.id = currentId
            // The saved provider's "name" text, or empty when there is none.
            val saved = JsonParser.findProviderById(owner.endpoint, embedded) as? JsonObject
            val savedName = (saved?.get("name") as? JsonPrimitive)?.asString
            owner.baseUrl = savedName.orEmpty()
            val groups = picked._secondary as Pair<*, *>
            val entry = FormDraft(schema, blank, FormContext(groups.first as List<*>, currentId, groups.second as Set<*>))
            entry.transform = ProblemListener(owner, 1) as (IndexedEntry) -> IndexedEntry
            // Status problems are attached only when editing an existing provider, matched by its
            // index in the saved values.
            if (embedded != null) {
                entry.problems = JsonParser.collectProblemsForProvider(
                    JsonParser.indexOfProvider(owner.endpoint, currentId),
                    status.problems,
                )
            }
            // Loading is cleared on this success path and on failure.
            while (true) {
                val value = current.value
                if (current.compareAndSet(value, value.copy(error = null, draft = entry, loading = false))) break
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AiProviderVM", "the provider did not load", e)
            while (true) {
                val value = current.value
                // The editor is dropped so a stale form is not shown beside the error.
                val failed = value.copy(error = ErrorMapper.describeFailure(e, null).first, draft = null, loading = false)
                if (current.compareAndSet(value, failed)) break
            }
        }
    }
}
