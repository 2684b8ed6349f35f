/*
 * Closes a resource at the end of a use block without hiding the block's own failure. When th is
 * given, a close error is attached to th as suppressed. With no prior failure, any close error
 * propagates unchecked.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableKt {
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement never completes; it only
            // satisfies the compiler's flow analysis.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
