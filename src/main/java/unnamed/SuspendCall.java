/*
 * Wraps one resumption of a suspend call: invokeSuspend records the resumed value, sets the sign
 * bit of label and re-enters SuspendCallSite.execute with this frame.
 */
package unnamed;

public final class SuspendCall extends ContinuationFrame {
    public Object result;
    public int label;

    public SuspendCall(final ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendCallSite.execute(this, null, null, null);
        // A COROUTINE_SUSPENDED marker passes through unchanged; any other outcome is wrapped in a
        // ResultBox.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
