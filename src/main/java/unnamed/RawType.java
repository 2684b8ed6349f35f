package unnamed;

/** Field kind "raw": a JSON value edited as text. */
public final class RawType implements FieldKind {
    public static final RawType INSTANCE = new RawType();

    private RawType() {
    }
}
