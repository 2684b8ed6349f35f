/*
 * Continuation object for StoreProcessor.process. When resumed, it stores the delivered value,
 * sets the sign bit of label and calls process again with a null first argument and itself; input,
 * pending and step are not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object input;
    public Object pending;
    public FileBackedStore step;
    public Object value;
    public int label;
    public final StoreProcessor processor;

    public ProcessContinuation(final StoreProcessor storeProcessor, final ContinuationImpl continuation) {
        super(continuation);
        this.processor = storeProcessor;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
