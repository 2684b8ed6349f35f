package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Whether the foreground service is expected to run: background monitoring, the clipboard source
 * and the foreground-service switch are all on. The permission method takes no part in it.
 */
public final class NullableMapper extends ArityContinuation implements BiCombiner {
    public boolean monitoring;
    public boolean sourceEnabled;
    public boolean foregroundService;
    public final byte variant;

    public NullableMapper(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object monitoring, Object sourceEnabled, Object foregroundService, Object authMode, Object continuation) {
        NullableMapper mapper = new NullableMapper(5, (Continuation) continuation, this.variant);
        mapper.monitoring = (Boolean) monitoring;
        mapper.sourceEnabled = (Boolean) sourceEnabled;
        mapper.foregroundService = (Boolean) foregroundService;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.monitoring && this.sourceEnabled && this.foregroundService;
    }
}
