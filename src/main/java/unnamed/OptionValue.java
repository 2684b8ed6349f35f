package unnamed;

/** A label of plain text. */
public final class OptionValue implements FieldLabel {
    public final String value;

    public OptionValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OptionValue && value.equals(((OptionValue) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Text(value=" + value + ")";
    }
}
