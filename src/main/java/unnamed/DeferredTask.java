package unnamed;

import java.util.Objects;

/**
 * The constructor chooses the behaviour: kind 0 updates a network monitor's active state, kind 1
 * sets the default data collection state, kind 2 runs a CallbackRegistry's callback.
 */
public final class DeferredTask implements Runnable {
   public final Object target;
   public final boolean enabled;
   public final byte kind;
   public Action onChanged;

   /** Kind 2 runs onChanged (a CallbackRegistry's callback) unless the registry was closed. */
   public DeferredTask(BooleanHolder closed, Action onChanged) {
      this.kind = 2;
      this.target = closed;
      this.enabled = false;
      this.onChanged = onChanged;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 2: {
            if (!((BooleanHolder) this.target).value) {
               this.onChanged.invoke();
            }
            return;
         }
         default: {
            return;
         }
      }
   }
}
