/*
 * Callback whose run only dereferences target: it throws NullPointerException when target is null
 * and otherwise does nothing.
 */
package unnamed;

public final class PreCallbackRunnable implements PendingCallback {
   public final ArgsProvider target;

   public PreCallbackRunnable(ArgsProvider target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.getClass();
   }
}
