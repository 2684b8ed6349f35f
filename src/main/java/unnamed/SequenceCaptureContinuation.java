/*
 * A two-argument suspend lambda that runs against a preferences store and hands out the next
 * capture sequence number. invoke makes a fresh copy through create, storing the store in scope,
 * and runs its body at once. The body reads the stored sequence, raises it to at least
 * minimumExclusive and adds one, then writes the result both to the shared LongValue and back to
 * the store.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SequenceCaptureContinuation extends ArityContinuation implements BinaryFunction {
    public Object scope;
    public final LongValue sequenceHolder;
    public final long minimumExclusive;

    public SequenceCaptureContinuation(LongValue holder, long minimumExclusive, Continuation continuation) {
        super(2, continuation);
        this.sequenceHolder = holder;
        this.minimumExclusive = minimumExclusive;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SequenceCaptureContinuation continuation = new SequenceCaptureContinuation(this.sequenceHolder, this.minimumExclusive, completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        SequenceCaptureContinuation continuation = (SequenceCaptureContinuation) this.create(((PreferencesStore2)preferences), ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Stores and publishes one past the larger of the stored sequence and minimumExclusive.
    @Override
    public final Object invokeSuspend(Object result) {
        Object preferences = this.scope;
        ResultKt.throwOnFailure(result);
        Long stored = (Long)((PreferencesStore2)preferences).get(SequenceHighWaterTracker.SEQUENCE_KEY);
        // minimumExclusive must be below SequenceRange.UPPER_BOUND in unsigned order, or the range
        // error is thrown before anything is read or written.
        if(!(Long.compareUnsigned(this.minimumExclusive, SequenceRange.UPPER_BOUND) < 0)) {
            WindowHelper.throwIllegalArgument("minimumExclusive exceeds the persistent sequence range");
            return null;
        }

        long next = 0;
        // A missing or negative stored value starts from 0; for example stored 4 with
        // minimumExclusive 9 is raised to 9, then 10 is published and saved.
        long current = stored == null ? next : ((long)stored);
        if(current < next) {
            current = next;
        }

        if(Long.compareUnsigned(current, this.minimumExclusive) < 0) {
            current = this.minimumExclusive;
        }

        // At Long.MAX_VALUE no successor fits, so the state error is thrown and nothing is saved.
        if(current < 0x7FFFFFFFFFFFFFFFL) {
            next = current + 1;
            this.sequenceHolder.value = next;
            ((PreferencesStore2)preferences).set(SequenceHighWaterTracker.SEQUENCE_KEY, new Long(next));
            return Unit.INSTANCE;
        }

        WindowHelper.throwIllegalState("capture sequence exhausted");
        return null;
    }
}
