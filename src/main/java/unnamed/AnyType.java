package unnamed;

/** A field kind the form does not know; source is the kind text of the schema ("?" when none). */
public final class AnyType implements FieldKind {
    public final String source;

    public AnyType(String source) {
        this.source = source;
    }
}
