/*
 * Resumption frame for QuickInputCodeManager.checkAccessibilityNode: when resumed, it stores the
 * result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatedContinuation extends ContinuationImpl {
    public int label;
    public final QuickInputCodeManager owner;
    public Object result;

    public GatedContinuation(QuickInputCodeManager quickInputCodeManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = quickInputCodeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed for the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAccessibilityNode(false, this);
    }
}
