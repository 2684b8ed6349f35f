package unnamed

import android.util.Log
import app.welrizo.sdk.ServiceTarget
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Loads the AI provider form for the editor.
 *
 * Reads the global "llm" form, values and status from the kit, builds the
 * editor for the provider schema and publishes it to the view model state.
 */
internal class ProviderFormLoader(private val owner: AiProviderViewModel) {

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
            // Labels switch to Chinese only when the device language code is exactly "zh".
            owner.options = ProviderOptions.build(schema, Locale.getDefault().language == "zh", KitAction(kit, 0))
            val blank = SchemaValidator.buildNode(
                schema.fields,
                JsonParser.findProviderById(owner.endpoint, embedded),
            ) as EditorNode
            // Lookups use the embedded id, but the editor is tagged with the resolved id.
            blank.providerId = currentId
            // The saved provider's "name" text, or empty when there is none.
            val saved = JsonParser.findProviderById(owner.endpoint, embedded) as? JsonTreeObject
            val savedName = (saved?.field("name") as? JsonTreeText)?.asText()
            owner.providerName = savedName.orEmpty()
            val groups = picked._secondary as Pair<*, *>
            val entry = ProviderEditor(schema, blank, OptionSet(groups.first, currentId, groups.second))
            entry.listener = OwnerCallback(owner, 1)
            // Status problems are attached only when editing an existing provider, matched by its
            // index in the saved values.
            if (embedded != null) {
                entry.problems = JsonParser.collectProblemsForProvider(
                    JsonParser.indexOfProvider(owner.endpoint, currentId),
                    status.problems,
                )
            }
            // Loading is cleared only on this success path.
            while (true) {
                val value = current.value
                if (current.compareAndSet(value, value.copy(error = null, editor = entry, loading = false))) break
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AiProviderVM", "the provider did not load", e)
            while (true) {
                val value = current.value
                // The editor is dropped so a stale form is not shown beside the error.
                val failed = value.copy(error = PluginInstallSupport.describeFailure(e, null).label, editor = null)
                if (current.compareAndSet(value, failed)) break
            }
        }
    }
}
