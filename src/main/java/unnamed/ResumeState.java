/*
 * Continuation frame for LogcatClipboardMonitor.onStopMonitoring: on resumption it keeps the
 * result and calls that method again, passing itself so the call can carry on from this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogcatClipboardMonitor owner;

    public ResumeState(LogcatClipboardMonitor monitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving its other bits unchanged, to mark this frame as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onStopMonitoring(this);
    }
}
