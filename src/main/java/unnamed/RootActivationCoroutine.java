package unnamed;

import app.welrizo.v1.root.RootActivationActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects the root activation state into the screen (SuspendTaskHandler case 23) for as long as
 * the scope lives.
 */
public final class RootActivationCoroutine implements Function2 {
    public final RootActivationActivity activity;
    public final byte kind;

    public RootActivationCoroutine(RootActivationActivity activity, Continuation completion, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendTaskHandler handler = new SuspendTaskHandler(activity, (byte) 23);
        return activity.getViewModel().stateFlow.collect((value, cont) -> handler.perform(value, (Continuation) cont), (Continuation) continuation);
    }
}
