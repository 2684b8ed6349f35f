/*
 * Continuation for PluginFormViewModel.loadFormJson: on resume it stores the result, sets the sign
 * bit of label, and calls that method again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnContinuation extends ContinuationImpl {
    public final PluginFormViewModel viewModel;
    public Object result;
    public int label;

    public ReturnContinuation(PluginFormViewModel pluginFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = pluginFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadFormJson(null, this);
    }
}
