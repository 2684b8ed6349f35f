/*
 * Coroutine state for DialogController.handle, keeping a key, result and the clip request,
 * repository and view model across suspensions. invokeSuspend stores the resumed result and
 * re-enters handle with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final DialogController owner;
    public String key;
    public Object result;
    public ClipRequest flow;
    public QuickPanelController repository;
    public PanelViewModel viewModel;
    public int labelState;

    public ViewModelContinuation(DialogController dialogController, Continuation continuation) {
        super(continuation);
        this.owner = dialogController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks labelState before handle is re-entered with a null first
        // argument and this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
