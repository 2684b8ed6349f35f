/*
 * Job completion handler that runs its function at most once, however often it is invoked, by
 * atomically flipping an int flag from 0 to 1 through Unsafe.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleShotHandler extends kotlinx.coroutines.JobNode {

    /**
     * Offset looked up at class load by the field name _invoked$volatile; renaming that field
     * makes class initialization fail.
     */
    public static final long invokedOffset;

    // Updated through Unsafe, looked up by this exact name
    private volatile int _invoked$volatile;

    public final Function1 handler;

    public SingleShotHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override // kotlinx.coroutines.JobNode
    public final boolean getOnCancelling() {
        return true;
    }

    @Override // kotlinx.coroutines.JobNode
    public final void invoke(Throwable th) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    static {
        try {
            invokedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(SingleShotHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
