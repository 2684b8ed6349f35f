package unnamed;

public final class ReturnContinuation extends ae1 {
    public final PluginFormViewModel viewModel;
    public Object result;
    public int label;

    public ReturnContinuation(PluginFormViewModel pluginFormViewModel, ae1 continuation) {
        this.viewModel = pluginFormViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadFormJson(null, this);
    }
}
