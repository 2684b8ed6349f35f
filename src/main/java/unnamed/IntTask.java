package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Combines the background-monitoring switch, the clipboard source switch and the chosen
 * permission method into what the clipboard monitor needs at run time: the capture backend of the
 * method, required while both switches are on.
 */
public final class IntTask extends ArityContinuation implements CursorFactoryContract {
    public boolean monitoring;
    public boolean sourceEnabled;
    public CaptureBackend backend;

    public IntTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object monitoring, Object sourceEnabled, Object authMode, Object continuation) {
        IntTask task = new IntTask(4, (Continuation) continuation);
        task.monitoring = (Boolean) monitoring;
        task.sourceEnabled = (Boolean) sourceEnabled;
        // The method setting arrives as an AuthMode or already as its CaptureBackend.
        task.backend = authMode instanceof AuthMode ? ((AuthMode) authMode).getBackend()
                : authMode instanceof CaptureBackend ? (CaptureBackend) authMode : CaptureBackend.Unknown;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // No stored method means no backend is known yet.
        return new ClipboardRuntimeRequirement(this.backend, this.monitoring && this.sourceEnabled);
    }
}
