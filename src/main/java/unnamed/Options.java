package unnamed;

import app.welrizo.v1.core.CloudAuthManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A check without arguments (a suspend function whose one parameter is its continuation). Kind 1
 * is the CLOUD_SLICE_LOGIN_FAILED condition: a cloud service is configured but not connected.
 */
public final class Options extends ArityContinuation implements Function1<Object, Object> {
    public final byte kind;

    public Options(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new Options(1, (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                return CloudAuthManager.currentServiceType() != null && !CloudAuthManager.isReady();
            default:
                Unreachable.fail();
                return null;
        }
    }
}
