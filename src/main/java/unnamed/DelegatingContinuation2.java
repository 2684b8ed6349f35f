/*
 * Continuation frame for CopyEventDetector.process. It stores the resumed result, sets the top bit
 * of label so process treats this frame as its resuming continuation, and calls process again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CopyEventDetector detector;

    public DelegatingContinuation2(CopyEventDetector copyEventDetector, ContinuationImpl completion) {
        super(completion);
        this.detector = copyEventDetector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.detector.process(this);
    }
}
