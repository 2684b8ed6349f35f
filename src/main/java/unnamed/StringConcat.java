package unnamed;

/**
 * The text joins of {@link Formats} under the name some callers use.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * The prefix followed by the value, e.g. "... but was " + -3.
     */
    public static String concat(int value, String prefix) {
        return Formats.format(value, prefix, "");
    }

    public static String join(String prefix, Object value, String suffix) {
        return Formats.format(value, prefix, suffix);
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return Formats.format(value, prefix, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String closing) {
        return Formats.appendAndBuild(builder, value, closing);
    }
}
