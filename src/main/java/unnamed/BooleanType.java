package unnamed;

/** Field kind "toggle": an on/off value. */
public final class BooleanType implements FieldKind {
    public static final BooleanType INSTANCE = new BooleanType();

    private BooleanType() {
    }
}
