/*
 * Continuation for TypedAdapter.fetchSessionIds. It stores the value each suspension resumes with
 * and calls back into that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object unusedResult;
    public final TypedAdapter owner;

    public ScopedSuspendContinuation(TypedAdapter typedAdapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = typedAdapter;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks this as a resumption, so the owner restores its progress from this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSessionIds(null, this);
    }
}
