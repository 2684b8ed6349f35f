/*
 * Represents a continuation that ended by cancellation, passing its cause and handled flag to
 * CompletedExceptionally. At class load it also looks up the memory offset of _resumed$volatile so
 * Unsafe can access that field.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {

   private volatile int _resumed$volatile;
   public static final long RESUMED_OFFSET;

   static {
      try {
         RESUMED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable e) {
         // Reflection failures are rethrown unchecked, so class initialization fails with the
         // original error.
         throw rethrow(e);
      }
   }

   public CancelledContinuation(Throwable cause, boolean handled) {
      super(cause, handled);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
