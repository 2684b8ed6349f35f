package unnamed;

/** Throws the errors of view binding (a view the layout lacks) and of bad arguments. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static <T> T throwNullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T fail(String message) {
        return throwNullArgument(message);
    }

    public static <T> T throwIllegalArgument(String a, Object b, String c, Object d) {
        throw new IllegalArgumentException(a + b + c + d);
    }
}
