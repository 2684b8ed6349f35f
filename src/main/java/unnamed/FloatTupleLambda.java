/*
 * Packs a float fraction and two ints into a Triple through a four-argument suspend-style call
 * that finishes without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FloatTupleLambda extends ArityContinuation implements FourArgFunction {
    public float fraction;
    public int start;
    public int end;

    public FloatTupleLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Unboxes the three values, stores them in a fresh instance of arity 4 bound to the caller's
     * continuation, and runs that instance at once, leaving this one unchanged. For example,
     * apply(0.5f, 10, 20, c) returns Triple(0.5, 10, 20).
     */
    @Override
    public final Object apply(Object fractionValue, Object startValue, Object endValue, Object continuationValue) {
        float f = ((Number) fractionValue).floatValue();
        int inlineScrollProgress = ((Number) startValue).intValue();
        int intValue = ((Number) endValue).intValue();
        Continuation continuation = (Continuation) continuationValue;
        FloatTupleLambda floatTupleLambda = new FloatTupleLambda(4, continuation);
        floatTupleLambda.fraction = f;
        floatTupleLambda.start = inlineScrollProgress;
        floatTupleLambda.end = intValue;
        return floatTupleLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f = this.fraction;
        int i = this.start;
        int i2 = this.end;
        // throwOnFailure rethrows if the incoming result is a failure. The Unit passed in by apply
        // never is.
        ResultKt.throwOnFailure(obj);
        return new Triple(new Float(f), new Integer(i), new Integer(i2));
    }
}
