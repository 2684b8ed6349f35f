package unnamed;

/**
 * One attribute test of a CSS selector, e.g. [lang|=en]: the attribute name, the comparison
 * (an ordinal stored plus one: 1 present, 2 "=", 3 "~=", 4 "|=") and the value compared with.
 */
public final class SelectorAttribute {
    public final String name;
    public final int operation;
    public final String value;

    public SelectorAttribute(String name, int operation, String value) {
        this.name = name;
        this.operation = operation;
        this.value = value;
    }
}
