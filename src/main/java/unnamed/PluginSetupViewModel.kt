/*
 * Loads one plugin's settings and turns them into screen state. perform() fills the shared fields:
 * the config form schema, the saved values, the config status and the model options. When the
 * plugin declares the `llm` service, it also fills the AI choices, the provider rows and the
 * choice info. publish() then reads those fields to build either a focused draft of missing
 * required fields or a full PluginSetupScreen, so perform must finish first. Edits go through
 * submit or setAiChoices, which save through the kit, reload and republish, with `submitted`
 * blocking overlapping config saves.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.AiChoicesInfo
import app.welrizo.sdk.AiModelChoice
import app.welrizo.sdk.ConfigState
import app.welrizo.sdk.FormPortRef
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PluginSetupViewModel(
    savedStateHandle: SavedStateHandle,
    private val kitSource: PluginHost2,
) : ScreenViewModel() {
    /**
     * Falls back to an empty id when the saved state has no "plugin_id"; the title starts as this
     * id until perform finds the plugin's name.
     */
    @JvmField val pluginId: String = savedStateHandle.get<String>("plugin_id") ?: ""

    private val _title = MutableStateFlow(pluginId)
    val title = _title.asStateFlow()
    private val _screen = MutableStateFlow<PluginSetupScreen?>(null)
    val screen = _screen.asStateFlow()
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    val events = _events.asSharedFlow()

    /**
     * Written by perform (form, savedValues) and read by publish, moveItem and setValueAt;
     * savedValues stays the last loaded tree until the next perform.
     */
    @JvmField var form: IndexedEntry? = null
    @JvmField var savedValues: JsonElement? = null
    private var configState: ConfigState? = null
    private var services: List<ModelUi>? = null

    // AI settings; present only when the plugin declares `llm`.
    // `customModel` mirrors `aiChoices.custom` as loaded.
    private var aiChoices: AiChoices? = null
    /**
     * publish reads this flag rather than aiChoices.custom, so a mode change made through `custom`
     * shows on the next publish even before anything is saved.
     */
    private var customModel: Boolean = false
    private var aiChoicesInfo: AiChoicesInfo? = null
    /**
     * Provider rows from the global `llm` values; when none of them lists models, the AI section
     * is published as disabled.
     */
    private var aiSlots: List<ProviderRow> = emptyList()

    // Set while a submission is in flight.
    private var submitted = false

    // The AI mode switch (DelegateFunction kind 26) reads the loaded choices, sets the mode flag
    // and stores a changed copy.
    val snapshot: AiChoices?
        get() = aiChoices
    /**
     * The setter changes only the flag: it neither publishes nor saves, and aiChoices keeps its
     * own custom value.
     */
    var custom: Boolean
        get() = customModel
        set(value) {
            customModel = value
        }

    fun update(choices: AiChoices) = setAiChoices(choices)

    /**
     * Reload and publish run in order in one coroutine because publish only reads the fields
     * perform has just set.
     */
    override fun onStateReset() {
        viewModelScope.launch {
            perform()
            publish()
        }
    }

    /** [perform] under the name its continuation copy ProviderContinuation resumes it by (perform is internal). */
    suspend fun loadConfig() = perform()

    internal suspend fun perform() {
        val kit = kitSource.ensureKit()

        // A plugin missing from the list keeps its id as the title.
        val row = kit.list().firstOrNull { it.id == pluginId }
        _title.value = row?.name ?: pluginId

        val formView = kit.form(pluginId, FormPortRef.Config)
        // Saved values are fetched only when the plugin has a form schema; otherwise savedJson
        // stays null.
        val savedJson: String? = if (formView.formJson == null) null else kit.configValues(pluginId)

        // A schema whose root does not parse to an object node gives no form.
        var parsed: IndexedEntry? = (FormSchemaParser.parse(formView.formJson) as? JsonObjectNode)?.entry
        // A schema whose root object has no fields counts as no form.
        if (parsed != null && (parsed.entry.type as? ObjectType)?.fields?.isEmpty() == true) {
            parsed = null
        }
        form = parsed

        // Blank or unparseable saved text becomes null instead of throwing, so publish builds the
        // form from defaults.
        savedValues = savedJson?.takeUnless { it.isBlank() }?.let {
            runCatching { JsonParser.parseString(it) }.getOrNull()
        }

        configState = kit.configStatus(pluginId)
        // Model options are fetched with the possibly cleared schema, so an empty-root form counts
        // as no form here too.
        services = fetchModelOptions(kit, pluginId, parsed)

        // Without `llm`, the AI choices are cleared and the method returns before it reads the
        // plugin's or the global AI values.
        if (!kit.pluginServices(pluginId).contains("llm")) {
            aiChoices = null
            customModel = false
            return
        }

        val rawValues = kit.serviceValues("llm", ServiceTarget.Plugin(pluginId))
        // Missing or non-object service values leave `stored` null, which gives an empty,
        // non-custom choice set.
        val stored = runCatching { JsonParser.parseString(rawValues ?: "") }.getOrNull() as? JsonObject
        val choices = if (stored == null) {
            AiChoices(emptyMap(), false)
        } else {
            val map = buildMap {
                for (slot in AiSlot.entries) {
                    // Each slot is kept only when its entry is an object with string "provider"
                    // and "model"; for example an entry with a provider but no model is dropped
                    // and that slot stays unset.
                    val entry = stored.get(slot.key) as? JsonObject ?: continue
                    val provider = (entry.get("provider") as? JsonPrimitive)?.asString ?: continue
                    val model = (entry.get("model") as? JsonPrimitive)?.asString ?: continue
                    put(slot, AiModelChoice(provider, model))
                }
            }
            // Only a JSON boolean true turns custom mode on; the string "true" or a missing key
            // counts as false.
            val custom = (stored.get("custom") as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean == true
            AiChoices(map, custom)
        }
        aiChoices = choices
        customModel = aiChoices?.custom == true

        aiSlots = parseProviderRows(kit.serviceValues("llm", ServiceTarget.Global))
        // A failed info fetch is swallowed and leaves null, so the default label falls back to the
        // plain "follow" text.
        aiChoicesInfo = runCatching { kit.aiChoices() }.getOrNull()
    }

    /**
     * Builds the screen from the loaded fields; problems, notice and errorKeys carry one-off
     * results of the last action into the screen.
     */
    internal fun publish(
        problems: List<FormProblem2> = emptyList(),
        notice: LabelItem? = null,
        errorKeys: Set<String> = emptySet(),
    ) {
        val form = this.form
        val config = this.configState
        // A field counts as missing only when the config is not ready with setupAt "config", and
        // the field is required, is neither an array nor a discriminated type, and has a "missing"
        // problem whose first path element is its key.
        val missingFromConfig: List<FieldNode> =
            if (form != null && config != null && !config.ready && config.setupAt == "config") {
                (form.entry.type as? ObjectType)?.fields?.filterIsInstance<FieldNode>()?.filter { field ->
                    field.required && field.type !is ArrayType && field.type !is DiscriminatedType &&
                        config.problems.any { problem ->
                            problem.path.firstOrNull() == field.key() && problem.code == "missing"
                        }
                } ?: emptyList()
            } else {
                emptyList()
            }

        val value: FieldValue?
        if (form != null) {
            if (missingFromConfig.isNotEmpty()) {
                // Required fields are missing: show only those fields as a focused form.
                _screen.value = null
                val keys = missingFromConfig.map { it.key() }.toSet()
                val singleField = FormSchemaParser.filterFields(form) { it.key() in keys }
                // Saved values are reparsed from their text, so the draft is built from a new tree
                // and not from the savedValues object itself.
                val prefill = savedValues?.toString()?.takeUnless { it.isBlank() }?.let {
                    runCatching { JsonParser.parseString(it) }.getOrNull()
                }
                val draft = FormDraft(singleField, SchemaValidator.buildNode(singleField.entry, prefill), null)
                draft.services = services
                stateFlow.update {
                    it.copy(
                        error = null,
                        draft = draft,
                        showDiscard = false,
                        saving = false,
                        message = CountText(missingFromConfig.size, emptyList()),
                        loaded = false,
                    )
                }
                return
            }
            // Without missing fields, the whole form is prefilled from the saved values.
            value = SchemaValidator.buildNode(form.entry, savedValues)
        } else {
            value = null
        }

        val stored = aiChoices
        val ai: AiConfig? = if (stored != null) {
            val custom = customModel
            val providers = aiSlots
            val info = aiChoicesInfo
            val modelRows = providers.filter { it.models.isNotEmpty() }
            val choices = stored.choices
            // In custom mode the default label shows the chosen default model or a pick prompt;
            // otherwise it names the first model of the info's default tier, or plain "follow"
            // when there is none.
            val defLabel = if (custom) {
                val choice = choices[AiSlot.DEFAULT]
                if (choice != null) {
                    OptionValue(AiModelChoices.displayName(providers, choice))
                } else {
                    LabelItem(R.string.plugin_ai_pick_model, emptyList<Any>())
                }
            } else {
                val choice = info?.defaultTier?.firstOrNull()
                if (choice != null) {
                    LabelItem(R.string.plugin_ai_follow_value, listOf(AiModelChoices.displayName(providers, choice)))
                } else {
                    LabelItem(R.string.plugin_ai_follow, emptyList<Any>())
                }
            }
            // Slot rows exist only in custom mode, one per AiSlot entry; only an unset default
            // slot opens in editing mode.
            val slots = if (custom) {
                AiSlot.entries.map { slot ->
                    val choice = choices[slot]
                    val placeholder = when (slot) {
                        AiSlot.DEFAULT -> LabelItem(R.string.plugin_ai_pick_model, emptyList<Any>())
                        AiSlot.EMBED -> LabelItem(R.string.plugin_ai_unset, emptyList<Any>())
                        else -> LabelItem(R.string.plugin_ai_follow_default, emptyList<Any>())
                    }
                    val labelRes = when (slot) {
                        AiSlot.DEFAULT -> R.string.plugin_ai_slot_default
                        AiSlot.FAST -> R.string.plugin_ai_slot_fast
                        AiSlot.SMART -> R.string.plugin_ai_slot_smart
                        AiSlot.EMBED -> R.string.plugin_ai_slot_embed
                    }
                    FormItem(
                        slot = slot,
                        label = LabelItem(labelRes, emptyList<Any>()),
                        value = if (choice != null) OptionValue(AiModelChoices.displayName(providers, choice)) else placeholder,
                        editing = slot == AiSlot.DEFAULT && choice == null,
                        choice = choice,
                    )
                }
            } else {
                emptyList()
            }
            AiConfig(
                customModel = custom,
                disabled = modelRows.isEmpty(),
                defaultValue = defLabel,
                slots = slots,
            )
        } else {
            null
        }

        // The banner depends on where setup stopped; "config" and any other unknown stage get no
        // banner, as does a ready config.
        val bannerSpec = if (config != null && !config.ready) {
            when (config.setupAt) {
                "ai_plugin" -> BannerSpec(
                    LabelItem(R.string.plugin_banner_needs_ai_model, emptyList<Any>()),
                    null,
                    null,
                )

                "ai_global" -> BannerSpec(
                    LabelItem(R.string.plugin_banner_needs_ai, emptyList<Any>()),
                    LabelItem(R.string.plugin_banner_connect_ai, emptyList<Any>()),
                    AiSetup,
                )

                "ocr_global" -> BannerSpec(
                    LabelItem(R.string.plugin_banner_needs_ocr, emptyList<Any>()),
                    LabelItem(R.string.plugin_banner_set_up, emptyList<Any>()),
                    OcrSetup,
                )

                else -> null
            }
        } else {
            null
        }

        _screen.value = PluginSetupScreen(
            focused = form,
            draft = value,
            missing = problems,
            services = services,
            banner = bannerSpec,
            notice = notice,
            ai = ai,
            aiSlots = aiSlots,
            hasError = errorKeys,
        )
        // Any focused draft is dropped and the screen is marked loaded.
        stateFlow.update {
            it.copy(
                error = null,
                draft = null,
                showDiscard = false,
                showSaved = false,
                saving = false,
                message = null,
                loaded = true,
            )
        }
    }

    /**
     * Returns quietly when no form or draft is shown; while a submission is in flight, it only
     * republishes.
     */
    fun applyFilter(change: ClipRequest2) {
        val current = _screen.value ?: return
        val focused = current.focused ?: return
        val draft = current.draft ?: return
        if (submitted) {
            publish()
            return
        }
        // The whole draft is validated, but only problems whose path starts with the changed path
        // are kept; for path ["a"], a problem at ["a","b"] is kept and one at ["c"] is ignored, so
        // the draft is saved despite it.
        val result = SchemaValidator.validate(focused, draft, null)
        val path: List<Any?> = change.session.style.path
        val filteredProblems = result.problems.filter { p ->
            p.path.size >= path.size && p.path.subList(0, path.size) == path
        }
        if (filteredProblems.isNotEmpty()) {
            publish(problems = filteredProblems)
            return
        }
        submit(result.json, result.extras, null)
    }

    fun submit(json: JsonElement?, extras: Map<String, Any?>, notice: LabelItem?) {
        // The flag makes a second call a no-op until the running save, reload and publish have all
        // finished.
        if (submitted) return
        submitted = true
        stateFlow.update { it.copy(saving = true) }
        viewModelScope.launch {
            // Extra values are sent as their string forms.
            kitSource.ensureKit().configSave(pluginId, json.toString(), extras.mapValues { it.value.toString() })
            perform()
            submitted = false
            publish(notice = notice)
        }
    }

    /**
     * The choices are stored at once so the next publish shows them, even when nothing is saved.
     */
    fun setAiChoices(choices: AiChoices) {
        aiChoices = choices
        val stored = choices.choices
        val custom = choices.custom
        // A non-custom setup is saved as just the custom flag set to false, without slot entries;
        // a custom one writes each chosen slot under slot.key.
        val obj: JsonObject? = if (custom && !stored.containsKey(AiSlot.DEFAULT)) {
            // A custom setup is not stored until it has a default model.
            null
        } else {
            JsonObject().apply {
                add("custom", JsonPrimitive(custom))
                if (custom) {
                    for (slot in AiSlot.entries) {
                        val choice = stored[slot] ?: continue
                        add(
                            slot.key,
                            JsonObject().apply {
                                addProperty("provider", choice.provider)
                                addProperty("model", choice.model)
                            },
                        )
                    }
                }
            }
        }
        if (obj == null) {
            publish()
            return
        }
        // The mode flag is set only after the service save returns, and it is followed by a
        // publish without a reload.
        viewModelScope.launch {
            kitSource.ensureKit().serviceSave("llm", ServiceTarget.Plugin(pluginId), obj.toString(), emptyMap())
            customModel = choices.custom
            publish()
        }
    }

    fun moveItem(entry: ConfigEntry, itemId: String, offset: Int) {
        // Looks up the item by id in the saved array and swaps it with the item at index plus
        // offset; for example index 2 with offset -1 swaps items 2 and 1.
        val (root, array) = locateArray(savedValues, entry.field.keys as List<String>)
        val index = array.indexOfFirst { arrayItemId(it) == itemId }
        val target = index + offset
        // An unknown id or a target out of range leaves the array as it is, but the root is still
        // submitted.
        if (index >= 0 && target >= 0 && target < array.size()) {
            val moved = array[index]
            array[index] = array[target]
            array[target] = moved
        }
        submit(root, emptyMap(), null)
    }

    /**
     * Works on a deep copy, so savedValues changes only through the reload after submit.
     */
    fun setValueAt(entry: ConfigEntry, value: String) {
        val ref = entry.field ?: return
        val path = ref.keys as List<String>
        val root = (savedValues as? JsonObject)?.deepCopy() ?: JsonObject()
        var cur = root
        // Walk (and create) the parent objects of the target key.
        for (key in path.take((path.size - 1).coerceAtLeast(0))) {
            cur = cur.get(key) as? JsonObject ?: JsonObject().also { next -> cur.add(key, next) }
        }
        cur.addProperty(path.last(), value)
        submit(root, emptyMap(), null)
    }

    /**
     * Validates the current draft against its schema, after the draft's transform when one is set,
     * and stores the problems on the draft.
     */
    override fun onDispose() {
        val draft = currentState().draft ?: return
        val transform = draft.transform
        val result = SchemaValidator.validate(
            if (transform != null) transform(draft.schema) else draft.schema,
            draft.value,
            draft.context,
        )
        val problems = result.problems
        draft.problems = problems
        // With no problems, the save runs in the background and clears `saving` afterwards without
        // reloading or publishing.
        if (problems.isEmpty()) {
            stateFlow.update { it.copy(saving = true, saveError = null) }
            viewModelScope.launch {
                kitSource.ensureKit().configSave(pluginId, result.json.toString(), result.extras.mapValues { it.value.toString() })
                stateFlow.update { it.copy(saving = false) }
            }
            return
        }
        // Bumping validationRound signals the UI to show the new problems even when the state
        // otherwise looks unchanged.
        stateFlow.update { it.copy(saveError = null, validationRound = it.validationRound + 1) }
    }
}
