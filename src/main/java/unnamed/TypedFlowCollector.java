package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TypedFlowCollector implements Resolver {
    public final MutableStateFlow flow;
    public final byte callbackType;

    public TypedFlowCollector(MutableStateFlow flow, byte callbackType) {
        this.callbackType = callbackType;
        this.flow = flow;
    }

    @Override
    public final Object resolve(SuspendFunction continuation, Continuation callback) {
        byte type = this.callbackType;
        tg1 state = tg1.COROUTINE_SUSPENDED;
        MutableStateFlow flow = this.flow;

        switch (type) {
            case 0:
                flow.c(new QuickInputSettingsMapper(continuation, (byte) 2), callback);
                break;
            default:
                flow.c(new SwitchContinuation(continuation, (byte) 5), callback);
        }

        return state;
    }
}
