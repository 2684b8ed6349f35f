/*
 * View model holding a UI state flow that starts as loading-true with every other field null or
 * false.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateViewModel2 extends BaseViewModel {
   public final PluginHost2 repository;
   public final MutableStateFlow state;
   public final StateFlow stateFlow;

   public StateViewModel2(PluginHost2 repository) {
      this.repository = repository;
      this.state = StateFlowKt.MutableStateFlow(new StatusUiState(true, null, null, false, null));
      // Readers get a read-only view, so only this class's mutable field can change state.
      this.stateFlow = FlowKt.asStateFlow(this.state);
   }
}
