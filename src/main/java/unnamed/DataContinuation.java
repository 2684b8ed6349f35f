/*
 * Suspension frame for ClipOcr.fetchState. On resume it stores the result, sets the sign bit of
 * label to mark the frame as resumed, and calls fetchState again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ClipOcr owner;

    public DataContinuation(ClipOcr this_, ContinuationImpl $completion) {
        super($completion);
        this.owner = this_;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchState(this);
    }
}
