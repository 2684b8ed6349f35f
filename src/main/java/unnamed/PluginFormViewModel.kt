package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.FormPortRef
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ServiceTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PluginFormViewModel(
    savedStateHandle: SavedStateHandle,
    private val kitProvider: PluginHost,
) : ScreenViewModel<PluginFormUiState, Unit>() {

    /**
     * A missing plugin_id becomes an empty string, not null.
     */
    val pluginId: String = savedStateHandle["plugin_id"] ?: ""
    private val serviceName: String? = savedStateHandle["service"]
    private val kind: String? = savedStateHandle["kind"]
    private val listNames: List<String> = savedStateHandle.get<Array<String>>("list")?.toList() ?: emptyList()
    val port: String? = savedStateHandle["id"]
    private val itemsState = MutableStateFlow<List<UiState>>(emptyList())
    val items: StateFlow<List<UiState>> = itemsState.asStateFlow()
    private val selectedValueState = MutableStateFlow<String?>(null)
    val selectedValue: StateFlow<String?> = selectedValueState.asStateFlow()

    var form: FormSchema? = null
    var selectedNode: SchemaNode? = null
    var currentValue: String = ""
    var parentValue: FormEntry? = null
    var navigator: PrimaryEntry? = null

    override fun onStateReset() {
        // The form is parsed asynchronously, so form stays null until this coroutine finishes;
        // getOptionLabel requires it to be set.
        viewModelScope.launch { form = ParameterFormParser.parse(loadFormJson(kitProvider.ensureKit())) }
    }

    override fun onDispose() {
        // Nothing is built or saved when there is no content, no selected node or no object value.
        val content = currentState().content ?: return
        val node = selectedNode ?: return
        val value = currentObjectValue() ?: return
        val selectedField = findSelectedNode()
        if (selectedField != null) {
            // Safe to cast here because a non-null findSelectedNode already proved that
            // selectedNode is a WrapperType around a StructType.
            val fields = ((node.type as WrapperType).inner.type as StructType).fields
            val fieldIndex = fields.indexOfFirst { it.path == selectedField.path }
            // A field index of -1 gives null here, so the label is skipped.
            val optState = value.fields.getOrNull(fieldIndex) as? TextValue
            // Fill a blank text field with the generated label
            if (optState != null && optState.value.isBlank()) {
                optState.value = getOptionLabel(node)
                optState.manual = true
            }
        }
        val result = FormBuilder.build(node, value)
        val errors = result.errors
        content.errors = errors
        // On validation errors nothing is inserted; each failed attempt adds one to the count.
        if (errors.isNotEmpty()) {
            stateFlow.update {
                it.copy(validationErrorCount = it.validationErrorCount + 1, statusMessage = null)
            }
        } else {
            val entry = result.value as? ObjectEntry ?: return
            // Throws IllegalStateException when the value has no key.
            val key = checkNotNull(value.key)
            val list = FormBuilder.findList(parentValue as? ObjectEntry, node.path)
            // Replace the entry with the same key, otherwise append it
            val insertIndex = if (list != null) {
                val found = list.items.indexOfFirst { FormBuilder.keyOf(it) == key }
                if (found >= 0) found else list.items.size
            } else {
                0
            }
            // Errors are cleared before the insert is launched, not after it completes.
            stateFlow.update { it.copy(errorMessage = null, validationErrorCount = 0) }
            viewModelScope.launch {
                FormBuilder.insertEntry(node, entry, result, value, content, insertIndex)
            }
        }
    }

    fun getOptionLabel(node: SchemaNode): String {
        val wrapper = node.type as WrapperType
        val enumType = (wrapper.inner.type as? StructType)
            ?.fields
            ?.firstOrNull { it.type is EnumType }
            ?.type as? EnumType
        val template = if (enumType != null) {
            // The label comes from the enum option whose value equals kind, falling back to
            // node.template when no option matches.
            enumType.options.firstOrNull { it.value == kind }?.label ?: node.template
        } else {
            node.template
        }
        val schema = form!!
        val resolved = FormTreeUtils.resolveValue(schema.root, parentValue) as? ObjectValue
        val rootFields = (schema.root.type as StructType).fields
        // A path missing from the root gives -1, so entries end up empty.
        val index = rootFields.indexOfFirst { it.path == node.path }
        val listValue = resolved?.fields?.getOrNull(index) as? ListValue
        val entries = listValue?.items ?: emptyList()
        return FormBuilder.format(template, entries.map { FormTreeUtils.getStringValue(wrapper, it) })
    }

    fun currentObjectValue(): ObjectValue? = currentState().content?.value as? ObjectValue

    fun findSelectedNode(): SchemaNode? {
        val wrapper = selectedNode?.type as? WrapperType ?: return null
        val struct = wrapper.inner.type as? StructType ?: return null
        // The field is matched by name against the selector's fieldName; a null selector matches
        // only a field whose name() is null.
        return struct.fields.firstOrNull { it.name() == wrapper.selector?.fieldName }
    }

    fun getSelectedText(): String {
        val node = selectedNode ?: return ""
        val value = currentObjectValue() ?: return ""
        return FormTreeUtils.getStringValue(node.type as WrapperType, value) ?: ""
    }

    /**
     * A service name, when present, selects the global service form over the plugin's config form;
     * saveConfig follows the same rule.
     */
    suspend fun loadFormJson(kit: PluginKit) =
        if (serviceName != null) {
            kit.serviceForm(serviceName, ServiceTarget.Global).formJson
        } else {
            kit.form(pluginId, FormPortRef.Config).formJson
        }

    fun updateSelectedValue() {
        // Only the first enum field counts. When no option matches the stored value, the selected
        // value becomes null.
        val (index, enumType) = findEnumField() ?: return
        val choice = currentObjectValue()?.fields?.getOrNull(index) as? ChoiceValue
        val key = choice?.value
        selectedValueState.value = enumType.options.firstOrNull { it.value == key }?.label
    }

    suspend fun saveConfig(json: String, values: Map<String, String>) =
        if (serviceName == null) {
            kitProvider.ensureKit().configSave(pluginId, json, values)
        } else {
            kitProvider.ensureKit().serviceSave(serviceName, ServiceTarget.Global, json, values)
        }

    fun requestSuggestions(lo: TaggedHolder) {
        val selected = getSelectedText()
        val text = if (selected.length == 0) "" else selected
        stateFlow.update { it.copy(errorMessage = null, validationErrorCount = 0) }
        viewModelScope.launch { lo.submit(text) }
    }

    fun previewText(): String {
        val node = selectedNode ?: return ""
        val value = currentObjectValue() ?: return ""
        val result = FormBuilder.build(node, value)
        // With value x and extras {a=1, b=2} this gives "xa=1, b=2", since there is no separator
        // before the extras.
        val extras = result.extras.entries.joinToString { (key, entryValue) -> "$key=$entryValue" }
        return "${result.value}$extras"
    }

    fun findEnumField(): Pair<Int, EnumType>? {
        val wrapper = selectedNode?.type as? WrapperType
        val struct = wrapper?.inner?.type as? StructType ?: return null
        // With no enum field the index is -1, getOrNull gives null, and the method returns null.
        val index = struct.fields.indexOfFirst { it.type is EnumType }
        val enumType = struct.fields.getOrNull(index)?.type as? EnumType ?: return null
        return Pair(index, enumType)
    }
}
