/*
 * Continuation frame for QuickInputViewModel.loadUserAliasBridge: its fields hold the values kept
 * across a suspension. Resuming stores the result and re-enters that method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendContinuation27 extends ContinuationImpl {
    public ClipSyncState state;
    public Request2 source;
    public Function0 callback;
    public Integer index;
    public String path;
    public boolean enabled;
    public Object result;
    public int label;
    public final QuickInputViewModel viewModel;

    public SuspendContinuation27(QuickInputViewModel quickInputViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = quickInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so the re-entered method
        // reuses it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUserAliasBridge(null, false, null, null, this);
    }
}
