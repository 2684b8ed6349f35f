package unnamed;

/** Field kind "secret": set tells whether a value is already stored. */
public final class OptionalType implements FieldKind {
    public final boolean set;
    public final boolean nullable;
    public final String placeholder;
    public final String label;

    public OptionalType(boolean set, String placeholder) {
        this.set = set;
        this.nullable = set;
        this.placeholder = placeholder;
        this.label = placeholder;
    }
}
