/*
 * Continuation frame for QuickInputSettings.getLogcatLastReceivedTime. On resume it stores the
 * result, sets the sign bit of label, and calls that method again with null and this frame so the
 * call continues from where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogcatLastReceivedContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public LogcatLastReceivedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.getLogcatLastReceivedTime(null, this);
    }
}
