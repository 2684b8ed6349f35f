package unnamed;

/** The value of a toggle field, and whether it was set rather than seeded from a default. */
public final class BooleanValue2 implements FieldValue {
    public boolean value;
    public boolean present;
}
