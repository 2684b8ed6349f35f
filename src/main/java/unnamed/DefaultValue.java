package unnamed;

/**
 * A named marker object (kotlinx.coroutines' Symbol): compared by identity, shown as its name.
 */
public final class DefaultValue {
    public final String name;
    public final byte kind;

    public DefaultValue(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
