/*
 * Shared provider that creates one ElementState when it is built and wraps it in an ElementHolder.
 * Each get returns the holder's current value, cast to ElementState.
 */
package unnamed;

public final class ElementHolderProvider implements Parser {
   public static final ElementHolderProvider INSTANCE = new ElementHolderProvider();
   public final ElementHolder holder;

   public ElementHolderProvider() {
      ElementState state = new ElementState();
      this.holder = new ElementHolder(state);
   }

   @Override
   public final Object get() {
      return (ElementState)this.holder.value;
   }
}
