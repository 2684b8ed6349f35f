/*
 * A zero-argument function that reads a StateSource from a Lazy on each invoke. Kind 0 returns
 * getState. Any other kind returns getExtraState when the value is a StateSource2, and
 * FallbackValues.EMPTY otherwise.
 */
package unnamed;

import kotlin.Lazy;

public final class ValueSupplier extends FunctionWithArity implements Action {
   public final byte kind;
   public final Lazy provider;

   public ValueSupplier(Lazy provider, byte kind) {
      super(0);
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ((StateSource)this.provider.getValue()).getState();
         default:
            StateSource value = (StateSource)this.provider.getValue();
            // A StateSource that is not a StateSource2 yields FallbackValues.EMPTY rather than
            // null.
            StateSource2 source = value instanceof StateSource2 ? (StateSource2)value : null;
            return source != null ? source.getExtraState() : FallbackValues.EMPTY;
      }
   }
}
