package unnamed;

/**
 * The value of a choice field: the chosen option's JSON text ("" for none) and whether it was
 * set rather than seeded from a default.
 */
public final class EnumValue implements FieldValue {
   public String value = "";
   public boolean present;
}
