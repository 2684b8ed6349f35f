/*
 * Coroutine body of arity two that passes tag and value to a callback only if a shared
 * AtomicInteger on owner still equals expectedValue. create copies the captured fields into a
 * fresh instance bound to the new completion. invoke creates such an instance and runs its body
 * with Unit straight away.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExpectedValueContinuation extends ArityContinuation implements BinaryFunction {
    public final MultiServiceHolder owner;
    /**
     * Compared with the counter in owner.extra, which must be an AtomicInteger or the cast in
     * invokeSuspend fails.
     */
    public final int expectedValue;
    public final BinaryFunction callback;
    public final String tag;
    public final Integer value;

    public ExpectedValueContinuation(MultiServiceHolder owner, int expectedValue, BinaryFunction callback, String tag, Integer value, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.expectedValue = expectedValue;
        this.callback = callback;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Continuation create(Object instance, Continuation completion) {
        Integer value = this.value;
        ExpectedValueContinuation continuation = new ExpectedValueContinuation(this.owner, this.expectedValue, this.callback, this.tag, value, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object instance, Object completion) {
        ExpectedValueContinuation continuation = (ExpectedValueContinuation) create((CoroutineScope) instance, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the counter is read.
        ResultKt.throwOnFailure(result);

        // The callback only runs while the counter still holds the expected value
        int n = ((AtomicInteger) this.owner.extra).get();
        Integer value = this.value;
        // Example: with expectedValue 3 and the counter still at 3, callback(tag, value) is
        // called. If the counter has moved to 4, nothing is called and Unit is returned. value may
        // be null and is passed as is.
        if (n == this.expectedValue) {
            BinaryFunction callback = this.callback;
            callback.invoke(this.tag, value);
        }

        return Unit.INSTANCE;
    }
}
