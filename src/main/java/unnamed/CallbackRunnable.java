/*
 * Runnable base whose run calls execute and passes any Exception it throws to the optional
 * TaskCompletionSource with trySetException; without a callback the exception is swallowed, while
 * Errors still propagate.
 */
package unnamed;

public abstract class CallbackRunnable implements Runnable {
   public final TaskCompletionSource callback;

   public CallbackRunnable() {
      this(null);
   }

   public CallbackRunnable(final TaskCompletionSource callback) {
      this.callback = callback;
   }

   public abstract void execute();

   @Override
   public final void run() {
      try {
         this.execute();
      } catch (final Exception e) {
         final TaskCompletionSource source = this.callback;
         if (source != null) {
            source.trySetException(e);
         }
      }

   }
}
