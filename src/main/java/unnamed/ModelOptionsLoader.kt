/*
 * Lists a source's AI models as ModelUi, but only when the requirement's entry has an LLM model.
 * It returns null otherwise or if fetching fails.
 */
package unnamed

import app.welrizo.sdk.PluginKit

suspend fun fetchModelOptions(
    kit: PluginKit,
    sourceId: String,
    requirement: IndexedEntry?,
): List<ModelUi>? {
    if (requirement == null || !FormSchemaParser.hasLlmModel(requirement.entry)) {
        return null
    }
    return runCatching {
        kit.aiModels(sourceId).map { model ->
            ModelUi(
                model.reference,
                model.model,
                model.provider,
            )
        }
    }.getOrNull()
}
