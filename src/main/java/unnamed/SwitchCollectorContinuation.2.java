package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchCollector this$0;

    public SwitchCollectorContinuation(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes perform with null; its progress lives in this continuation's label and result.
        return this.this$0.perform(null, this);
    }
}
