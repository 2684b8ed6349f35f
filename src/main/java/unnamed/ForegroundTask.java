package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The FOREGROUND_SERVICE_STOPPED condition: the foreground service is expected (see
 * NullableMapper) while the sync service is not in the foreground.
 */
public final class ForegroundTask extends ArityContinuation implements CursorFactoryContract {
    public boolean expected;
    public boolean inForeground;
    public ServiceStatus status;
    public final byte variant;

    public ForegroundTask(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object expected, Object inForeground, Object status, Object continuation) {
        ForegroundTask task = new ForegroundTask(4, (Continuation) continuation, this.variant);
        task.expected = (Boolean) expected;
        task.inForeground = (Boolean) inForeground;
        task.status = (ServiceStatus) status;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.expected && !this.inForeground;
    }
}
