/*
 * Kotlin continuation for CloudEngine.execute. On resume it stores the result, sets the sign bit
 * of label and calls execute again with itself and a null first argument, so the call goes on from
 * its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudEngineContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CloudEngine owner;

    public CloudEngineContinuation(CloudEngine engine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
