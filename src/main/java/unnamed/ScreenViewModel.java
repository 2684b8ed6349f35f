/*
 * Holds screen UI state in a MutableStateFlow and exposes it read-only as state. resetState
 * replaces the state atomically with a fresh UiState and then calls the onStateReset hook.
 * buildState parses screenId as a JSON schema and passes its object entry through the builder. It
 * then returns a UiState copy for one of three outcomes: a usable form with a draft, a schema with
 * no fields or empty input, or any other parse result. buildState only returns the state and never
 * writes it to the flow.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for view models holding a {@link UiState} flow.
 */
public abstract class ScreenViewModel extends BaseViewModel {
    public abstract void onStateReset();

    public abstract void onDispose();


    public final kotlinx.coroutines.flow.MutableStateFlow<UiState> stateFlow = StateFlowKt.MutableStateFlow(new UiState());
    /**
     * A read-only view of stateFlow for observers. Updates go through stateFlow.
     */
    public final StateFlow<UiState> state = FlowKt.asStateFlow(stateFlow);


    public final void resetState() {
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object prevValue;
        // Retries when another thread changes the value between the read and compareAndSet, so the
        // reset is never lost.
        do {
            flow = stateFlow;
            prevValue = flow.getValue();
        } while (!flow.compareAndSet(prevValue, new UiState()));
        // The hook runs only after the new state is in place.
        onStateReset();
    }

    // Derives a new state from the parsed JSON, the builder's result and the optional config JSON
    public static UiState buildState(ScreenViewModel screen, String screenId, String configJson, FfiConversionFunction builder) {

        JsonNode savedValues = FormSchemaParser.parse(screenId);
        if (savedValues instanceof JsonObjectNode) {
            IndexedEntry jsonFields = ((JsonObjectNode) savedValues).entry;
            IndexedEntry configResult = (IndexedEntry) builder.invoke(jsonFields);
            FieldKind screenConfig = configResult.entry.kind;

            // Only an ObjectType with no members counts as empty. Every other field kind counts as
            // having fields.
            boolean hasFields = (screenConfig instanceof ObjectType)
                    ? !((ObjectType) screenConfig).members.isEmpty()
                    : true;

            if (!hasFields) {
                // Uses the same copy arguments as the EmptyInput branch, so a memberless object is
                // shown exactly like empty input.
                return UiState.copy(screen.currentState(), null, null, true, false, false, null, null, 0, null, false, 4086);
            }

            UiState currentState = screen.currentState();
            com.google.gson.JsonElement initialData = null;
            // A null config, a blank config, or one that fails to parse all leave initialData
            // null.
            if (configJson != null && !StringUtils.isBlank(configJson)) {
                try {
                    initialData = JsonTreeParser.parseString(configJson);
                } catch (Throwable ignored) {
                    // An unparsable config is treated as absent
                }
            }
            AtomicInteger idCounter = SchemaValidator.idCounter;
            // Builds the root value node from the builder's entry, seeded with initialData when
            // the config parsed.
            FieldValue rootNode = SchemaValidator.buildNode(configResult.entry, initialData);


            return UiState.copy(currentState, null,
                    new FormDraft(configResult, rootNode, null),
                    false, false, false, null, null, 0, null, false, 4088);

        } else if (savedValues.equals(EmptyInput.INSTANCE)) {
            return UiState.copy(screen.currentState(), null, null, true, false, false, null, null, 0, null, false, 4086);
        } else {
            // Any parse result that is neither an object nor EmptyInput sets the fifth copy
            // argument instead of the third.
            return UiState.copy(screen.currentState(), null, null, false, true, false, null, null, 0, null, false, 4078);
        }
    }


    public final UiState currentState() {
        return stateFlow.getValue();
    }
}
