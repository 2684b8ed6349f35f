/*
 * Kotlin suspend lambda of three arguments that combines a device state, a timestamp and a
 * clipboard state into one dc6 value. i builds a fresh instance for each call, stores the
 * arguments in its fields and runs invokeSuspend at once, which returns without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeviceStateSuspendLambda extends SuspendLambda implements un2 {
    public DeviceState deviceState;
    public long timestamp;
    public ClipboardState clipboardState;

    @Override
    public final Object i(Object first, Object second, Object third, Object continuation) {
        DeviceState state = (DeviceState) first;
        long longValue = ((Number) second).longValue();
        ClipboardState clipboard = (ClipboardState) third;
        Continuation completion = (Continuation) continuation;
        // The arity of 4 counts the three values plus the continuation.
        DeviceStateSuspendLambda lambda = new DeviceStateSuspendLambda(4, completion);
        lambda.deviceState = state;
        lambda.timestamp = longValue;
        lambda.clipboardState = clipboard;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DeviceState state = deviceState;
        long time = timestamp;
        ClipboardState clipboard = clipboardState;
        // Rethrows if the resumed result holds a failure, before the tuple is built from the saved
        // fields.
        ResultKt.throwOnFailure(result);
        return new dc6(state, new Long(time), clipboard);
    }

    public DeviceStateSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
