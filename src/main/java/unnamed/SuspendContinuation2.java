/*
 * Holds the saved state of a probeFocusedNode call on an AccessibilityClipboardMonitor, namely its
 * label and last result. On resumption, invokeSuspend stores the result, sets the sign bit of
 * label, and calls probeFocusedNode again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccessibilityClipboardMonitor this$0;

    public SuspendContinuation2(AccessibilityClipboardMonitor monitor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = monitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probeFocusedNode(this);
    }
}
