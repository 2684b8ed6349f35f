/*
 * Kotlin coroutine continuation for ClipHelpers.writeToClipboard. invokeSuspend stores the resumed
 * value, sets the sign bit of label to mark a resumption, and calls writeToClipboard again with
 * this continuation so it goes on from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipboardContinuation extends ContinuationImpl {
    public final ClipHelpers this$0;
    public Object result;
    public int label;

    public ClipboardContinuation(ClipHelpers noopSink, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = noopSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeToClipboard(null, null, null, null, false, false, false, this);
    }
}
