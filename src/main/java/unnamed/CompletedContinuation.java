/*
 * Two Continuation singletons whose behavior depends on the kind byte. Kind 0 rejects every use by
 * throwing IllegalStateException from getContext and resumeWith. Any other kind reports
 * EmptyCoroutineContext and silently discards whatever resumeWith receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CompletedContinuation implements Continuation {
    /**
     * Kind 0; its toString returns the same text its exceptions carry.
     */
    public static final CompletedContinuation ALREADY_COMPLETE;
    /**
     * Kind 1; resuming it any number of times does nothing.
     */
    public static final CompletedContinuation RESUMED;
    public final byte kind;

    static {
        ALREADY_COMPLETE = new CompletedContinuation(((byte)0));
        RESUMED = new CompletedContinuation(((byte)1));
    }

    public CompletedContinuation(byte kind) {
        this.kind = kind;
    }

    private final void consume(Object value) {
    }

    @Override  // unnamed.Continuation
    public final CoroutineContext getContext() {
        // Only kind 0 fails; every other value, not just 1, takes the default branch.
        switch(this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return EmptyCoroutineContext.INSTANCE;
            }
        }
    }

    @Override  // unnamed.Continuation
    public final void resumeWith(Object result) {
        switch(this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0: {
                return "This continuation is already complete";
            }
            default: {
                return super.toString();
            }
        }
    }
}
