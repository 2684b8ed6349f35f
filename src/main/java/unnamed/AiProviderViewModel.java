/*
 * Backs a screen that edits one AI provider's settings form and keeps two flows: the inherited
 * screen state, whose UiState carries the mutable FormDraft, and uiState, a separate load-state
 * flow exposed read-only through readOnlyState. Each action that needs the form's data first runs
 * SchemaValidator.validate on the draft. Failing checks are written into the draft's problems, and
 * validationRound is bumped so observers see the change; passing data is turned into provider JSON
 * and handed to a coroutine job in viewModelScope. The helpers below read and rewrite the "models"
 * array and the "kind" choice by finding a field's position in the schema and using that same
 * position in the value list. Every state change uses a compareAndSet retry loop, so concurrent
 * updates are not lost.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import app.welrizo.sdk.AiProviderInfo;
import app.welrizo.sdk.PluginKit;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.SavedStateHandle;
import kotlin.collections.EmptyList;

public final class AiProviderViewModel extends ScreenViewModel {
    public String baseUrl;
    public final PluginHost2 callbacks;
    public final Context context;
    public String endpoint;
    /**
     * Built from the generic endpoint help text and the official help string formatted with it,
     * plus a ProblemListener bound to this view model.
     */
    public final EndpointHelpShaper helpField;
    public final String providerId;
    public PluginKit pluginKit;
    /**
     * The saved provider_id, or a fresh temporary id from SchemaValidator.nextTempId when none was
     * saved, so a new provider still has an id from the start.
     */
    public final String resolvedProviderId;
    public List options;
    /**
     * Load-state flow, separate from the screen state. It starts at NoneLoadState, and fetchModels
     * sets it to LoadingState(false) before starting its job.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final StateFlow readOnlyState;

    /**
     * The getClass calls on savedState and callbacks only force a NullPointerException for null
     * arguments; context gets no such check.
     */
    public AiProviderViewModel(SavedStateHandle savedState, Context context, PluginHost2 callbacks) {
        super();
        savedState.getClass();
        callbacks.getClass();
        this.context = context;
        this.callbacks = callbacks;
        providerId = (String) savedState.get("provider_id");
        baseUrl = "";
        String string = context.getString(R.string.ai_endpoint_generic_help);
        helpField = new EndpointHelpShaper(new ProblemListener(this, (byte) 0), string, ConstraintFormatter.format(R.string.ai_endpoint_official_help, context, string));
        options = EmptyList.INSTANCE;
        resolvedProviderId = providerId == null ? SchemaValidator.nextTempId() : providerId;
        kotlinx.coroutines.flow.MutableStateFlow wrap = StateFlowKt.MutableStateFlow(NoneLoadState.INSTANCE);
        this.uiState = wrap;
        this.readOnlyState = FlowKt.asStateFlow(wrap);
    }

    @Override
    public final void onStateReset() {
        // Loads the form through ProviderFormLoader in viewModelScope, so the job is cancelled
        // when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ProviderFormLoader(this, null), 3);
    }

    @Override
    public final void onDispose() {
        // With no draft loaded there is nothing to validate or save.
        FormDraft state = currentState().draft;
        if (state == null) {
            return;
        }
        IndexedEntry node = state.schema;
        kotlin.jvm.functions.Function1 listener = state.transform;
        // When the draft has a transform, the schema is passed through it first and the result is
        // validated. The result's payload holds the built JSON, extra holds the problem list, and
        // store holds the map used for the API key lookup.
        MultiServiceHolder validated = SchemaValidator.validate(listener != null ? (IndexedEntry) listener.invoke(node) : node, state.value, state.context);
        List<FormProblem2> items = (List) validated.extra;
        // Stored even when empty, which clears problems left from an earlier pass.
        state.problems = items;
        if (!items.isEmpty()) {
            kotlinx.coroutines.flow.MutableStateFlow adapter = this.stateFlow;
            Object expected;
            UiState currentState;
            // Retry loop: read the state, copy it with validationRound one higher, and try to swap
            // it in; if another writer changed the value in between, read again. For example,
            // round 2 becomes 3, and observers redraw the errors.
            do {
                expected = adapter.getValue();
                currentState = (UiState) expected;
                currentState.getClass();
            } while (!adapter.compareAndSet(expected, UiState.copy(currentState, null, null, false, false, false, null, null, currentState.validationRound + 1, null, false, 3711)));
            return;
        }
        String endpoint = this.endpoint;
        JsonElement nullable = (JsonElement) validated.payload;
        // With no problems the payload is expected to exist; getClass throws if it is null.
        nullable.getClass();
        JsonObject upserted = JsonParser.upsertProvider((JsonObject) nullable, endpoint);
        kotlinx.coroutines.flow.MutableStateFlow adapter = this.stateFlow;
        Object expected;
        UiState currentState;
        do {
            expected = adapter.getValue();
            currentState = (UiState) expected;
            currentState.getClass();
        } while (!adapter.compareAndSet(expected, UiState.copy(currentState, null, null, false, false, true, null, null, 0, null, false, 3935)));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveProvidersJob(this, upserted, validated, state, null), 3);
    }

    /**
     * Replaces everything in the draft's "models" array with one TEXT NamedFlag per string, each
     * with its flag set to true. For example, ["a", "b"] leaves exactly two items. If there is no
     * draft or no such array, nothing happens.
     */
    public final void setTextValues(List arrayItems) {
        ArrayValue arrayValue;
        FormDraft state = currentState().draft;
        if (state == null || (arrayValue = AiProviderViewModel.findEndpointField(state)) == null) {
            return;
        }
        ArrayList items = arrayValue.items;
        items.clear();
        Iterator iter = arrayItems.iterator();
        while (iter.hasNext()) {
            String text = (String) iter.next();
            items.add(new NamedFlag(ValueType.TEXT, text, true));
        }
        // The array is changed in place, so bumping validationRound is what gives observers a new
        // state value.
        arrayValue.present = true;
        kotlinx.coroutines.flow.MutableStateFlow adapter = this.stateFlow;
        Object expected;
        UiState currentState;
        do {
            expected = adapter.getValue();
            currentState = (UiState) expected;
            currentState.getClass();
        } while (!adapter.compareAndSet(expected, UiState.copy(currentState, null, null, false, false, false, null, null, currentState.validationRound + 1, null, false, 3839)));
    }

    /**
     * Validates the whole draft but only lets problems under "kind" block the result. Passes back
     * the provider JSON and an API key, or null when blocked.
     */
    public final Pair2 getPresetSelection() {
        FormDraft state = currentState().draft;
        if (state == null) {
            return null;
        }
        IndexedEntry node = state.schema;
        kotlin.jvm.functions.Function1 listener = state.transform;
        MultiServiceHolder validated = SchemaValidator.validate(listener != null ? (IndexedEntry) listener.invoke(node) : node, state.value, state.context);
        List problems = (List) validated.extra;
        ArrayList filtered = new ArrayList();
        Iterator iter = problems.iterator();
        while (iter.hasNext()) {
            FormProblem2 problem = (FormProblem2) iter.next();
            List list = problem.path;
            // A problem is kept if its path is exactly ["kind"], or if it starts with "kind" and
            // ends with "preset". So ["kind", "compatible", "preset"] is kept, while ["kind",
            // "compatible", "endpoint"] and ["models"] are skipped.
            if (!ViewDragCallback.areEqual(list, CollectionUtilsKt.singletonList("kind")) && (!ViewDragCallback.areEqual(CollectionUtils.first(list), "kind") || !ViewDragCallback.areEqual(CollectionUtils.last(list), "preset"))) {
                continue;
            }
            filtered.add(problem);
        }
        // Only the kept problems replace the draft's list before the round bump, and null tells
        // the caller to stop.
        if (!filtered.isEmpty()) {
            state.problems = filtered;
            kotlinx.coroutines.flow.MutableStateFlow adapter = this.stateFlow;
            Object expected;
            UiState currentState;
            do {
                expected = adapter.getValue();
                currentState = (UiState) expected;
                currentState.getClass();
            } while (!adapter.compareAndSet(expected, UiState.copy(currentState, null, null, false, false, false, null, null, currentState.validationRound + 1, null, false, 3839)));
            return null;
        }
        JsonElement payload = (JsonElement) validated.payload;
        // Other failing fields can leave the payload null, and an empty JSON object stands in for
        // it.
        String providerJson = (payload == null ? new JsonObject() : payload).toString();
        Map store = (Map) validated.store;
        Map.Entry entry = null;
        // Takes the first store entry, in the map's own order, whose key ends with ".api_key". If
        // none matches, the key half of the result is null.
        Iterator it = store.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry next = (Map.Entry) it.next();
            ((String) next.getKey()).getClass();
            if (((String) next.getKey()).endsWith(".api_key")) {
                entry = next;
                break;
            }
        }
        Map.Entry entry2 = entry;
        return new Pair2(providerJson, entry2 != null ? (String) entry2.getValue() : null);
    }

    /**
     * Unlike getPresetSelection, validation problems are ignored here; the payload is used as it
     * is, and "{}" is used when there is no draft.
     */
    public final AiProviderInfo getProviderInfo() {
        FormDraft state = currentState().draft;
        String providerJson;
        if (state == null) {
            providerJson = "{}";
        } else {
            IndexedEntry node = state.schema;
            kotlin.jvm.functions.Function1 listener = state.transform;
            JsonElement payload = (JsonElement) SchemaValidator.validate(listener != null ? (IndexedEntry) listener.invoke(node) : node, state.value, state.context).payload;
            providerJson = (payload == null ? new JsonObject() : payload).toString();
        }
        PluginKit kit = this.pluginKit;
        AiProviderInfo result = kit != null ? kit.aiProviderInfo(providerJson) : null;
        // The default AiProviderInfo covers an unset pluginKit or a null answer, so this method
        // never returns null.
        return result != null ? result : new AiProviderInfo("", null, null, true, false, false, false, null, null);
    }

    /**
     * Collects the names of the NamedFlag items in the "models" array, skipping null or
     * whitespace-only names and items of other types. Returns an empty list when there is no draft
     * or no such array.
     */
    public final List getEndpointValues() {
        FormDraft state = currentState().draft;
        if (state != null) {
            ArrayValue arrayValue = AiProviderViewModel.findEndpointField(state);
            if (arrayValue != null) {
                ArrayList<FieldValue> items = arrayValue.items;
                ArrayList result = new ArrayList();
                for (FieldValue value : items) {
                    NamedFlag namedFlag = value instanceof NamedFlag ? (NamedFlag) value : null;
                    String name = namedFlag != null ? namedFlag.name : null;
                    if (name != null && !StringUtils.isBlank(name)) {
                        result.add(name);
                    }
                }
                return result;
            }
        }
        return EmptyList.INSTANCE;
    }

    public final void updateCompatibleFields(String endpoint, String providerKind, List path) {
        ProviderSection section = null;
        endpoint.getClass();
        // Acts only when the changed path is exactly ["kind"], providerKind is "compatible", and
        // the chosen option id is neither empty nor "compatible" itself.
        if (path.equals(CollectionUtilsKt.singletonList("kind")) && providerKind.equals("compatible") && endpoint.length() != 0 && !endpoint.equals("compatible")) {
            FormDraft state = currentState().draft;
            if (state == null) {
                return;
            }
            FieldNode fieldNode = (state.schema).entry;
            FieldValue node = state.value;
            FormFields formFields = node instanceof FormFields ? (FormFields) node : null;
            FieldValue kindValue = null;
            if (formFields != null) {
                FieldKind rootKind = fieldNode.kind;
                rootKind.getClass();
                // Finds the position of "kind" among the root object's fields, where -1 means it
                // is missing and getOrNull then yields null. The cast throws if the root is not an
                // ObjectType.
                Iterator iter = ((ObjectType) rootKind).fields.iterator();
                int kindIndex = 0;
                while (true) {
                    if (!iter.hasNext()) {
                        kindIndex = -1;
                        break;
                    }
                    if (((FieldNode) iter.next()).getName().equals("kind")) {
                        break;
                    }
                    kindIndex++;
                }
                kindValue = (FieldValue) CollectionUtils.getOrNull(kindIndex, formFields.values);
            }
            DiscriminatedValue discriminatedValue = kindValue instanceof DiscriminatedValue ? (DiscriminatedValue) kindValue : null;
            if (discriminatedValue == null) {
                return;
            }
            // Maps each kind option id to that option's list of field values.
            LinkedHashMap options = discriminatedValue.valuesByField;
            FieldKind rootKind = fieldNode.kind;
            rootKind.getClass();
            Iterator fieldIter = ((ObjectType) rootKind).fields.iterator();
            FieldNode kindField;
            do {
                if (!fieldIter.hasNext()) {
                    // Reports the missing "kind" field through CollectionErrors and stops.
                    CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                kindField = (FieldNode) fieldIter.next();
            } while (!kindField.getName().equals("kind"));
            FieldKind kind = kindField.kind;
            kind.getClass();
            ArrayList options2 = ((DiscriminatedType) kind).options;
            for (Object optionO : options2) {
                ProviderSection section2 = (ProviderSection) optionO;
                if (section2.id.equals(endpoint)) {
                    section = (ProviderSection) optionO;
                    break;
                }
            }
            ProviderSection selectedSection = section;
            if (selectedSection == null) {
                return;
            }
            // Reads the chosen option's "endpoint" text, using "" when the field or value is
            // absent.
            List selectedValues = (List) options.get(endpoint);
            FieldValue node2 = getOptionValue(selectedSection, selectedValues, "endpoint");
            NamedFlag namedFlag2 = node2 instanceof NamedFlag ? (NamedFlag) node2 : null;
            String endpoint2 = namedFlag2 != null ? namedFlag2.name : null;
            if (endpoint2 == null) {
                endpoint2 = "";
            }
            // Builds {"kind":{"type":<option id>,"endpoint":<text>}} so the plugin can describe
            // that option.
            JsonObject payload = new JsonObject();
            JsonObject kindPayload = new JsonObject();
            kindPayload.addProperty("type", endpoint);
            kindPayload.addProperty("endpoint", endpoint2);
            payload.add("kind", kindPayload);
            PluginKit kit = this.pluginKit;
            if (kit == null) {
                return;
            }
            AiProviderInfo info = kit.aiProviderInfo(payload.toString());
            if (info == null) {
                return;
            }
            String trimmed = StringUtils.trim(endpoint2).toString();
            Pair2 suggested;
            // A blank endpoint gives no suggestion. Otherwise a preset the plugin matched gives
            // (preset, ""), and an unmatched endpoint gives ("generic", trimmed text); for
            // example, "  abc " becomes ("generic", "abc").
            if (trimmed.length() == 0) {
                suggested = null;
            } else {
                String matchingPreset = info.getMatchingPreset();
                suggested = matchingPreset != null ? new Pair2(matchingPreset, "") : new Pair2("generic", trimmed);
            }
            if (suggested == null) {
                return;
            }
            String presetId = (String) suggested.first;
            String suggestedEndpoint = (String) suggested.second;
            ProviderSection compatibleSection = null;
            for (Object optionO2 : options2) {
                ProviderSection section2 = (ProviderSection) optionO2;
                if (section2.id.equals("compatible")) {
                    compatibleSection = (ProviderSection) optionO2;
                    break;
                }
            }
            if (compatibleSection == null) {
                CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                return;
            }
            List compatibleValues = (List) options.get("compatible");
            FieldValue node3 = getOptionValue(compatibleSection, compatibleValues, "preset");
            EnumValue enumValue = node3 instanceof EnumValue ? (EnumValue) node3 : null;
            if (enumValue != null) {
                // The preset is stored as JSON text with quotes, so generic is stored as
                // "\"generic\"".
                enumValue.value = new JsonPrimitive(presetId).toString();
                enumValue.present = true;
            }
            List compatibleValues2 = (List) options.get("compatible");
            FieldValue node4 = getOptionValue(compatibleSection, compatibleValues2, "endpoint");
            NamedFlag endpointValue = node4 instanceof NamedFlag ? (NamedFlag) node4 : null;
            if (endpointValue == null) {
                return;
            }
            suggestedEndpoint.getClass();
            endpointValue.name = suggestedEndpoint;
            // The endpoint field is enabled only when it has text, so a matched preset leaves it
            // empty and disabled.
            endpointValue.enabled = suggestedEndpoint.length() > 0;
        }
    }

    public final void fetchModels(String endpoint) {
        endpoint.getClass();
        // A null selection means kind or preset problems were just posted, so nothing is fetched.
        Pair2 selection = getPresetSelection();
        if (selection == null) {
            return;
        }
        String presetJson = (String) selection.first;
        String apiKey = (String) selection.second;
        LoadingState loadingValue = new LoadingState(false);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.uiState;
        stateFlow.getClass();
        // The loading state is set before the job launches, so it is visible while models are
        // fetched.
        stateFlow.setValue(loadingValue);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ModelFetchJob(this, presetJson, apiKey, endpoint, null), 3);
    }

    /**
     * Returns the draft's value for the schema field named "models" when it is an ArrayValue.
     * Schema fields and FormFields values line up by position. The result is null when the root is
     * not an ObjectType, the value is not FormFields, the field is missing (index -1), or the
     * value is not an array.
     */
    public static ArrayValue findEndpointField(FormDraft state) {
        FieldNode field = (state.schema).entry;
        ObjectType objectType = field.kind instanceof ObjectType ? (ObjectType) field.kind : null;
        ArrayValue modelsField = null;
        if (objectType == null) {
            return null;
        }
        Iterator iter = objectType.fields.iterator();
        int index = 0;
        while (true) {
            if (!iter.hasNext()) {
                index = -1;
                break;
            }
            if (((FieldNode) iter.next()).getName().equals("models")) {
                break;
            }
            index++;
        }
        FieldValue node = state.value;
        FormFields formFields = node instanceof FormFields ? (FormFields) node : null;
        FieldValue node2 = formFields != null ? (FieldValue) CollectionUtils.getOrNull(index, formFields.values) : null;
        if (node2 instanceof ArrayValue) {
            modelsField = (ArrayValue) node2;
        }
        return modelsField;
    }

    /**
     * Finds fieldName's position in the section's fields and returns the value at that same
     * position in values. Returns null for a null section, null values, or a missing name.
     */
    public static final FieldValue getOptionValue(ProviderSection section, List values, String fieldName) {
        if (section == null) {
            return null;
        }
        List fields = section.fields;
        int size = fields.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object field = fields.get(i);
            i++;
            if (((FieldNode) field).getName().equals(fieldName)) {
                break;
            }
            index++;
        }
        if (values != null) {
            return (FieldValue) CollectionUtils.getOrNull(index, values);
        }
        return null;
    }
}
