/*
 * Runs a suspend block as a lazily started coroutine. The constructor turns the block into a
 * continuation whose receiver and completion are both this coroutine, and onStart dispatches it. A
 * failure during that first dispatch completes the coroutine exceptionally and then propagates to
 * the caller.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public final class CoroutineRunner2 extends AbstractCoroutine {
    public final Continuation block;

    public CoroutineRunner2(CoroutineContext context, BinaryFunction body) {
        // Passing false as the active flag makes the coroutine lazy, so the block runs only once
        // onStart is triggered.
        super(context, true, false);
        this.block = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) body).create(this, this);
    }

    @Override
    public final void onStart() {
        Continuation block = this.block;
        try {
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(block), Unit.INSTANCE);
            return;
        } catch (Throwable ex) {
            Throwable cause = ex;
            // A DispatchException wraps the real failure, so its cause is what the coroutine
            // completes with and rethrows.
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            resumeWith(kotlin.ResultKt.createFailure(cause));
            throw rethrowUnchecked(cause);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
