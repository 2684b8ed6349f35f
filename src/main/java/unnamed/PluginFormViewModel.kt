/*
 * Edits one entry of a list field inside a plugin's config form, or inside a service's form when a
 * service key is given. Navigation arguments select the plugin, service, field path, entry id and
 * kind. onStateReset loads the schema and the saved values through the kit, finds the list field
 * and builds a draft in stateFlow. onDispose validates that draft and saves it at the entry's
 * position, and remove saves a config with the entry already taken out. items and
 * selectedValueFlow give the UI the field's choices and the title of the chosen union option.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.FormPortRef
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ServiceTarget
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ensureKit is called again for each load and save instead of being cached here.
 */
class PluginFormViewModel(
    savedStateHandle: SavedStateHandle,
    private val kitProvider: PluginHost2,
) : ScreenViewModel() {

    /**
     * A missing plugin_id becomes "", which matters only when parentKey is null.
     */
    @JvmField val pluginId: String = savedStateHandle["plugin_id"] ?: ""
    /**
     * When this is present, form, values and saves all go to this service with
     * ServiceTarget.Global instead of the plugin config.
     */
    @JvmField val parentKey: String? = savedStateHandle["service"]
    /**
     * kind selects the union choice for a new entry and the label template in getOptionLabel.
     */
    private val kind: String? = savedStateHandle["kind"]
    /**
     * An empty path means the root field itself is the list.
     */
    @JvmField val entryPath: List<String> = savedStateHandle.get<Array<String>>("list")?.toList() ?: emptyList()
    /**
     * Null means a new entry is being created.
     */
    @JvmField val entryKey: String? = savedStateHandle["id"]
    private val itemsState = MutableStateFlow<List<ChoiceEntry>>(emptyList())
    val items: StateFlow<List<ChoiceEntry>> = itemsState.asStateFlow()
    private val selectedValueState = MutableStateFlow<String?>(null)
    val selectedValueFlow: StateFlow<String?> = selectedValueState.asStateFlow()

    @JvmField var document: IndexedEntry? = null
    @JvmField var field: FieldNode? = null
    var parentValue: JsonElement? = null
    @JvmField var initialValues: JsonElement? = null
    @JvmField var resultMessage: FieldLabel? = null

    override fun onStateReset() {
        // The form is parsed asynchronously, so document and field stay null until this coroutine
        // finishes; getOptionLabel requires field to be set.
        viewModelScope.launch {
            val kit = kitProvider.ensureKit()
            // A parse result that is not a JsonObjectNode leaves document null, which leads to the
            // discard branch below.
            document = (FormSchemaParser.parse(loadFormJson(kit)) as? JsonObjectNode)?.entry
            // Blank or unparsable saved values count as none.
            parentValue = loadValues(kit)?.takeUnless { it.isBlank() }
                ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
            val node = document?.let { findField(it.entry) }
            field = node
            val arrayType = node?.kind as? ArrayType
            // Reached both when the path is not found and when it ends on a field that is not a
            // list.
            if (node == null || arrayType == null) {
                stateFlow.update { it.copy(loading = false, showDiscard = true) }
                return@launch
            }
            // An existing entry is read by its id; a new one starts from a fresh item of the chosen
            // kind.
            val entryJson = entryKey?.let { FormTreeUtils.findEntry(parentValue, node.path, it) }
            val value = if (entryJson != null) SchemaValidator.buildListItem(arrayType, entryJson) else FormTreeUtils.updateEntryValues(node, kind, null)
            // The context holds the list path, the entry id and the keyed field names, or an empty
            // set when the list has no keys.
            val context = FormContext(node.path, (value as? FormFields)?.id, arrayType.keyed?.keys ?: emptySet<String>())
            // A result that is not a ResolutionSuccess gives an empty choice list.
            itemsState.value = (FormTreeUtils.buildChoiceGroup(node) as? ResolutionSuccess)?.choices?.filterIsInstance<ChoiceEntry>() ?: emptyList()
            stateFlow.update { it.copy(loading = false, draft = FormDraft(IndexedEntry(0, arrayType.node), value, context), loaded = true) }
            // This must run after the draft is stored, because currentValues reads the draft from
            // state.
            initialValues = currentValues()
            updateSelectedValue()
        }
    }

    override fun onDispose() {
        // Nothing is built or saved when there is no draft, no list field or no object value.
        val content = currentState().draft ?: return
        val node = field ?: return
        val value = getFormState() ?: return
        // A draft exists only when onStateReset found a list field, so this cast relies on that
        // order.
        val arrayType = node.kind as ArrayType
        val fields = (arrayType.node.kind as ObjectType).fields.filterIsInstance<FieldNode>()
        // With no keyed key, or no field matching it, the index is -1 and optState ends up null.
        val fieldIndex = fields.indexOfFirst { it.key() == arrayType.keyed?.key }
        val optState = value.values.getOrNull(fieldIndex) as? NamedFlag
        // Fill a blank text field with the generated label
        if (optState != null && optState.name.isNullOrBlank()) {
            optState.name = getOptionLabel(node)
            optState.enabled = true
        }
        val result = FormTreeUtils.buildKeyedEntry(node, value)
        val errors = result.problems
        content.problems = errors
        // On errors nothing is saved; the round counter goes up so each failed attempt is a new
        // state value.
        if (errors.isNotEmpty()) {
            stateFlow.update {
                it.copy(validationRound = it.validationRound + 1, message = null)
            }
        } else {
            val entry = result.json as? JsonObject ?: return
            // Throws when the draft value has no id.
            val key = checkNotNull(value.id)
            val list = FormTreeUtils.findListAt(parentValue as? JsonObject, node.path)
            // Replace the entry with the same key, otherwise append it
            val insertIndex = if (list != null) {
                val found = list.indexOfFirst { FormTreeUtils.getId(it) == key }
                if (found >= 0) found else list.size()
            } else {
                0
            }
            stateFlow.update { it.copy(saveError = null, validationRound = 0, saving = true) }
            viewModelScope.launch {
                formEntrySave(this@PluginFormViewModel, node, entry, result, value, content, insertIndex)
            }
        }
    }

    /**
     * Builds a name for a new entry from a template, made unique against the names already stored
     * in the list's keyed field.
     */
    fun getOptionLabel(node: FieldNode): String {
        val choiceType = findEntryWithIndex()?.second as? DiscriminatedType
        val template = if (choiceType != null) {
            // The label comes from the choice whose value equals kind, falling back to the list's
            // label when no choice matches.
            choiceType.choices.filterIsInstance<ProviderSection>().firstOrNull { it.value == kind }?.title ?: node.label
        } else {
            node.label
        }
        // With no keyed key the lookup uses "" as the property name.
        val nameKey = (node.kind as ArrayType).keyed?.key
        val entries = FormTreeUtils.findListAt(parentValue as? JsonObject, node.path)?.toList() ?: emptyList()
        // Entries whose name getStringValue turns into null are left out of the uniqueness check.
        return FormTreeUtils.uniqueName(template, entries.mapNotNull { FormTreeUtils.getStringValue((it as? JsonObject)?.get(nameKey ?: "")) })
    }

    /**
     * Null when there is no draft or its value is not a FormFields.
     */
    fun getFormState(): FormFields? = currentState().draft?.value as? FormFields

    /** The entry as it would be saved now, for telling whether anything changed since the load. */
    fun currentValues(): JsonElement? {
        val node = field ?: return null
        val value = getFormState() ?: return null
        return FormTreeUtils.buildKeyedEntry(node, value).json
    }

    /**
     * Returns "" when no list field is loaded or there is no form state.
     */
    fun displayName(): String {
        val arrayType = field?.kind as? ArrayType ?: return ""
        val value = getFormState() ?: return ""
        return SchemaValidator.getItemId(arrayType, value)
    }

    suspend fun loadFormJson(kit: PluginKit) =
        if (parentKey != null) {
            kit.serviceForm(parentKey, ServiceTarget.Global).formJson
        } else {
            kit.form(pluginId, FormPortRef.Config).formJson
        }

    private suspend fun loadValues(kit: PluginKit): String? =
        if (parentKey != null) {
            kit.serviceValues(parentKey, ServiceTarget.Global)
        } else {
            kit.configValues(pluginId)
        }

    fun updateSelectedValue() {
        // Only the first union field counts. When no choice matches the stored value, the selected
        // value becomes null.
        val found = findEntryWithIndex() ?: return
        // found.first is the field index from findEntryWithIndex, used here to read that field's
        // current value.
        val choice = getFormState()?.values?.getOrNull(found.first as Int) as? DiscriminatedValue
        val key = choice?.discriminator
        // Matches the stored discriminator against each ProviderSection value.
        selectedValueState.value = (found.second as DiscriminatedType).choices.filterIsInstance<ProviderSection>().firstOrNull { it.value == key }?.title
    }

    suspend fun saveConfig(json: String, values: Map<String, String>) =
        if (parentKey == null) {
            kitProvider.ensureKit().configSave(pluginId, json, values)
        } else {
            kitProvider.ensureKit().serviceSave(parentKey, ServiceTarget.Global, json, values)
        }

    /** Saves the config that [plan] built with the entry taken out. */
    fun remove(plan: TaggedHolder) {
        // plan must carry a JsonObject as its primary value, or this cast throws.
        val json = plan._primary as JsonObject
        stateFlow.update { it.copy(saveError = null, validationRound = 0, saving = true) }
        viewModelScope.launch {
            try {
                saveConfig(json.toString(), emptyMap())
                stateFlow.update { it.copy(saving = false, showSaved = true) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                stateFlow.update { it.copy(saving = false, saveError = PluginInstallSupport.describeFailure(error, null).title) }
            }
        }
    }

    fun previewText(): String {
        val node = field ?: return ""
        val value = getFormState() ?: return ""
        val result = FormTreeUtils.buildKeyedEntry(node, value)
        val extras = result.extras.entries.joinToString { (key, entryValue) -> "$key=$entryValue" }
        // The extras follow the JSON with no separator, so {"a":1} with extras x=1 and y=2 gives
        // {"a":1}x=1, y=2.
        return "${result.json}$extras"
    }

    fun findEntryWithIndex(): Pair2? {
        val arrayType = field?.kind as? ArrayType
        val struct = arrayType?.node?.kind as? ObjectType ?: return null
        // With no union field the index is -1, getOrNull gives null, and the method returns null.
        val index = struct.fields.indexOfFirst { (it as FieldNode).kind is DiscriminatedType }
        val choiceType = (struct.fields.getOrNull(index) as? FieldNode)?.kind as? DiscriminatedType ?: return null
        return Pair2(index, choiceType)
    }

    // Walks the root object's fields by key along entryPath.
    private fun findField(root: FieldNode): FieldNode? {
        var node: FieldNode? = root
        for (key in entryPath) {
            // Once a key is missing or the node is not an object, node stays null for the rest of
            // the path.
            node = (node?.kind as? ObjectType)?.fields?.filterIsInstance<FieldNode>()?.firstOrNull { it.key() == key }
        }
        return node
    }
}
