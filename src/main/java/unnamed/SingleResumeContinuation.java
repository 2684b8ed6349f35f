package unnamed;

import sun.misc.Unsafe;

public final class SingleResumeContinuation extends ScopedCoroutineBase {
    public static final long decisionOffset;
    // 0 = undecided, 1 = suspended, 2 = resumed
    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SingleResumeContinuation(ContextElements context, ContinuationHandle continuation) {
        super(context, continuation);
    }

    @Override
    public final void resume(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        Unsafe unsafe;
        while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            long j = decisionOffset;
            int intVolatile = unsafe.getIntVolatile(this, j);
            if (intVolatile != 0) {
                if (intVolatile == 1) {
                    Wait.resumeCancellable(Continuations.intercepted(this.continuation), ResultUnwrapper.unwrap(obj));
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
