package unnamed;

public final class StateViewModel3 extends BaseViewModel {

    public final PluginHost2 repository;
    public final ew5 uiState;
    public final StateFlowAdapter stateFlow;

    public StateViewModel3(PluginHost2 repository) {
        super();
        repository.getClass();
        this.repository = repository;
        this.uiState = Checks2.wrap(new AiServiceUiState(null, null, null, false, 31));
        this.stateFlow = FlowConvertersKt.asReadOnly(this.uiState);
    }
}
