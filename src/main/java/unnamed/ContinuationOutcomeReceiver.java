package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Resumes the continuation with the first outcome received; later outcomes
 * are ignored.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final uf0 continuation;

    public ContinuationOutcomeReceiver(uf0 uf) {
        super(false);
        this.continuation = uf;
    }

    public final void onError(Throwable error) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(dh9.a(error));
        }
    }

    public final void onResult(Object result) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
