/*
 * Bridges an Android OutcomeReceiver callback to a cancellable coroutine continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;

/**
 * Resumes the continuation with the first outcome received; later outcomes
 * are ignored.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation uf) {
        super(false);
        this.continuation = uf;
    }

    public final void onError(Throwable error) {
        // The boolean this object extends is the once-only flag; whichever of onError and onResult
        // sets it first resumes the continuation, even when they race across threads.
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    public final void onResult(Object result) {
        if (this.compareAndSet(false, true)) {
            // The result is passed unwrapped, so the continuation resumes with it as a success
            // value.
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
