/*
 * The continuation frame for a suspending TaggedAdapter.syncAllToCloud call. invokeSuspend stores
 * the resumed value and sets the top bit of labelBits. It then re-enters syncAllToCloud with null
 * arguments and this frame. It passes the suspension marker straight through and wraps any other
 * value in Result2.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine2 extends ContinuationImpl {
    public final TaggedAdapter adapter;
    public boolean finished;
    public Serializable savedState;
    public Object savedValue;
    public Object result;
    public int labelBits;
    public boolean pending;

    public CoroutineStateMachine2(TaggedAdapter adapter, ContinuationImpl completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the frame as resumed; the re-entered call reads that bit from this
        // object.
        this.labelBits |= Integer.MIN_VALUE;
        Object value = adapter.syncAllToCloud(null, null, null, this);
        // The suspension marker goes back unwrapped so the caller also suspends.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result2(value);
    }
}
