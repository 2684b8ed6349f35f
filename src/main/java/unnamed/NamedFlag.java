/*
 * Mutable pair of a name and an on/off flag; the name must not be null, and owner is not stored.
 */
package unnamed;

public final class NamedFlag implements FieldValue {
   public boolean enabled;
   public String name;

   public NamedFlag(ValueType owner, String name, boolean enabled) {
      super();
      name.getClass();
      this.name = name;
      this.enabled = enabled;
   }
}
