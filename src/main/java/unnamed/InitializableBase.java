/*
 * Base for components tied to a shared MeasurementState that must be initialized once before use.
 */
package unnamed;

public abstract class InitializableBase extends BaseInjector {
   public boolean initialized;

   /**
    * Subclasses return true to make initialize skip marking; initialize can then be called again
    * later.
    */
   public boolean isDeferred() {
      return false;
   }

   public final void initialize() {
      if (!this.initialized) {
         // Only the non-deferred path increments the shared initialized counter and sets the flag;
         // a second call after that throws.
         if (!this.isDeferred()) {
            ((MeasurementState)this.store).initializedCount.incrementAndGet();
            this.initialized = true;
         }

      } else {
         WindowHelper.throwIllegalState("Can't initialize twice");
      }
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         WindowHelper.throwIllegalState("Not initialized");
      }
   }

   /**
    * This constructor counts the instance in the shared state; the two-argument one below does
    * not.
    */
   public InitializableBase(MeasurementState state) {
      super(state);
      ++((MeasurementState)this.store).instanceCount;
   }

   public InitializableBase(MeasurementState state, int unused) {
      super(state);
   }
}
