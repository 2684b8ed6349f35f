package unnamed

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What [PluginOptionsLoader] reads and fills: the options screen's keys, its plugin host and its
 * state flows. [PluginOptionsViewModel] holds them.
 */
interface OptionsHolder {
    val state: MutableStateFlow<PluginOptionsState>
    /** The function (action) id, the part of the key after ':'. */
    val pluginId: String
    /** The plugin id, the part of the key before ':'. */
    val formKey: String
    /** The whole "plugin:function" key. */
    val functionKey: String
    val host: PluginHost2
    val hasPerpetualLicense: Boolean
    val hasDefaults: MutableStateFlow<Boolean>
    val selection: MutableStateFlow<PluginSelection?>
}

/** The field whose model list the options form offers: the form itself. */
typealias ModelField = IndexedEntry

/** The form's model choices; [choices] stays null until they are fetched. */
class ModelPicker(val field: ModelField, var choices: List<ModelUi>?)

/**
 * The options form: [loading] until the first load ends; then the schema and the values it starts
 * from, or the load [error], or neither when the function has no options.
 */
data class PluginOptionsState(
    val loading: Boolean = true,
    val form: IndexedEntry? = null,
    val values: FieldValue? = null,
    val error: LabelItem? = null,
    val modelPicker: ModelPicker? = null,
)

/**
 * Parses the options schema, drops the fields [transform] filters out and seeds the values from
 * the saved default options (blank or unparsable defaults count as none).
 */
fun buildState(
    holder: OptionsHolder,
    formJson: String?,
    defaultOptions: String?,
    transform: Function1<Any?, Any?>,
): PluginOptionsState {
    val parsed = formJson?.let { (FormSchemaParser.parse(it) as? JsonObjectNode)?.entry }
        ?: return holder.state.value.copy(loading = false, form = null, values = null, error = null, modelPicker = null)
    val form = transform(parsed) as IndexedEntry
    val saved: JsonElement? = defaultOptions?.takeUnless { it.isBlank() }
        ?.let { runCatching { JsonTreeParser.parseString(it) }.getOrNull() }
    val picker = if (FormSchemaParser.hasLlmModel(form.entry)) ModelPicker(form, null) else null
    return holder.state.value.copy(
        loading = false,
        form = form,
        values = SchemaValidator.buildNode(form.entry, saved),
        error = null,
        modelPicker = picker,
    )
}
