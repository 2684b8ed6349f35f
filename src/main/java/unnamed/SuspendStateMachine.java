/*
 * Coroutine continuation that keeps DedupProcessor.process's state across suspensions. The label,
 * the result and the collector, key and entry fields carry that state, and invokeSuspend stores
 * the resumed result, then re-enters process with a null update and this object.
 */
package unnamed;

public final class SuspendStateMachine extends CoroutineContinuation {
    public Object result;
    public int label;
    public final DedupProcessor processor;
    public ValueCollector collector;
    public DedupKey key;
    public DedupEntry entry;

    public SuspendStateMachine(DedupProcessor processor, CoroutineContinuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag that this continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.processor.process((TransferUpdate) null, this);
    }
}
