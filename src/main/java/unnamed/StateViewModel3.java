/*
 * Holds a repository and a UI state flow seeded with an initial AiServiceUiState. uiState is the
 * writable side, and stateFlow is a read-only view of it for observers. A null repository is
 * rejected at construction.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateViewModel3 extends BaseViewModel {

    public final PluginHost2 repository;
    public final MutableStateFlow uiState;
    public final StateFlow stateFlow;

    public StateViewModel3(PluginHost2 repository) {
        super();
        repository.getClass();
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(new AiServiceUiState(null, null, null, false, 31));
        this.stateFlow = FlowKt.asStateFlow(this.uiState);
    }
}
