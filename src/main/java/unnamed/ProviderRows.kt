package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/**
 * The AI providers in the global llm service values (as JsonParser.parseProviderList): rows only
 * from object entries with a string "id"; a missing name or kind.type becomes "", and only string
 * models are kept. Blank or unparsable values give no rows.
 */
fun parseProviderRows(json: String?): List<ProviderRow> {
    val root = runCatching { JsonParser.parseString(json ?: "") }.getOrNull() as? JsonObject
    val providers = root?.get("providers") as? JsonArray ?: return emptyList()
    return providers.mapNotNull { element ->
        val provider = element as? JsonObject ?: return@mapNotNull null
        val id = stringValue(provider.get("id")) ?: return@mapNotNull null
        val name = stringValue(provider.get("name")) ?: ""
        val type = stringValue((provider.get("kind") as? JsonObject)?.get("type")) ?: ""
        val models = (provider.get("models") as? JsonArray)?.mapNotNull { stringValue(it) } ?: emptyList()
        ProviderRow(id, models, name, type)
    }
}

private fun stringValue(element: JsonElement?): String? =
    (element as? JsonPrimitive)?.takeIf { it.isString }?.asString
