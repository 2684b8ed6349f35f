package unnamed;

/** Field kind "text". */
public final class StringType implements FieldKind {
    public final String format;
    public final String placeholder;
    public final String pattern;
    public final Integer minLength;
    public final Integer maxLength;

    public StringType(String format, String placeholder, String pattern, Integer minLength, Integer maxLength) {
        this.format = format;
        this.placeholder = placeholder;
        this.pattern = pattern;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }
}
