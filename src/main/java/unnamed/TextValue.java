package unnamed;

public final class TextValue implements ValueHolder {
    public final String value;

    public TextValue(String value) {
        super();
        this.value = value;
    }
}
