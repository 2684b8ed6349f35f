package unnamed;

/**
 * A holder for a name and an enabled flag.
 */
public final class EnumValue implements FieldValue {
   public String name;
   public boolean enabled;
}
