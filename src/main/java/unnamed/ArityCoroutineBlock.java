/*
 * Base for coroutine blocks that carry a fixed arity. The arity is given at construction, stored
 * as a byte and reported through FunctionBase's getArity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class ArityCoroutineBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl implements FunctionBase {
    public final byte arity;

    public ArityCoroutineBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        // The arity is narrowed to a byte, so any value above 127 wraps to a negative number.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // Detached blocks describe themselves as lambdas
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
