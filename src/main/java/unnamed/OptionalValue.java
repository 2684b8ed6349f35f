package unnamed;

/**
 * The value of a secret field: the text entered ("" when nothing was entered) and whether it was
 * changed, so an empty changed value clears the stored secret.
 */
public final class OptionalValue implements FieldValue {
    public String value = "";
    public boolean present;
}
