/*
 * A coroutine continuation that also reports a fixed function arity, given at construction, and
 * prints itself as a lambda when it has no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

public abstract class ArityContinuation extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public ArityContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // With no completion the lambda renderer produces the text; otherwise the base
        // continuation's text is used.
        if (getCompletion() == null) {
            PrimitiveMapper.INSTANCE.getClass();
            return LambdaRenderer.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
