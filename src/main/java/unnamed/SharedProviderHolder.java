/*
 * Supplier singleton: its constructor creates one SharedProvider inside an InstanceHolder, and get
 * returns that same provider on each call.
 */
package unnamed;

public final class SharedProviderHolder implements ValueSupplier {
   public static final SharedProviderHolder INSTANCE = new SharedProviderHolder();
   public final InstanceHolder valueHolder;

   public SharedProviderHolder() {
      SharedProvider provider = new SharedProvider();
      this.valueHolder = new InstanceHolder(provider);
   }

   @Override
   public final Object get() {
      return (SharedProvider) this.valueHolder.value;
   }
}
