/*
 * Scope coroutine that hands its result to the wrapped continuation uCont at most once. It guards
 * the handoff with an int decision flag that changes only through Unsafe compare-and-swap.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SingleResumeContinuation extends kotlinx.coroutines.internal.ScopeCoroutine {
    public static final long decisionOffset;
    // 0 = undecided, 1 = suspended, 2 = resumed
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is resolved once so Unsafe can read and swap the flag directly; if
            // the field lookup fails, class setup fails by rethrowing.
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SingleResumeContinuation(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation continuation) {
        super(context, continuation);
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Completion and resume share one path, so both obey the single-resume rule.
        afterResume(obj);
    }

    @Override
    public final void afterResume(Object obj) {
        Unsafe unsafe;
        // Undecided is swapped to resumed and the call returns; if the swap loses a race, the loop
        // reads the flag again. Suspended dispatches the recovered result to the intercepted
        // uCont, and an already resumed flag throws.
        while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            long j = decisionOffset;
            int intVolatile = unsafe.getIntVolatile(this, j);
            if (intVolatile != 0) {
                if (intVolatile == 1) {
                    kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this.uCont), kotlinx.coroutines.CompletionStateKt.recoverResult(obj, this.uCont));
                    return;
                }
                WindowHelper.throwIllegalState("Already resumed");
                return;
            } else if (unsafe.compareAndSwapInt(this, j, 0, 2)) {
                return;
            }
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
