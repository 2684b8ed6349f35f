/*
 * Holds a position and the resume state for ClipsViewModel.loadBuiltInAliases.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionedContinuation extends ContinuationImpl {
    public long position;
    public Object result;
    public int label;
    public final ClipsViewModel target;

    public PositionedContinuation(final ClipsViewModel target, final ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, keeping its low bits, then re-enters loadBuiltInAliases with
        // 0L and this object.
        return this.target.loadBuiltInAliases(0L, this);
    }
}
