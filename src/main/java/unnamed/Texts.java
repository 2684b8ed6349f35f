package unnamed;

/** Text helpers of the app's encoders. */
public final class Texts {
    private Texts() {
    }

    /** The prefix followed by the value's string form, e.g. "No encoder for class X". */
    public static String withPrefix(Object value, String prefix) {
        return prefix.concat(String.valueOf(value));
    }
}
