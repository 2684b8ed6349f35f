package unnamed;

public final class UnitProvider implements Parser {

    public static final UnitProvider INSTANCE = new UnitProvider();
    public final ValueHolder provider;

    /**
     * Stores one UnitValue at construction. get() casts the holder's value back to UnitValue.
     */
    public UnitProvider() {
        UnitValue obj = new UnitValue();
        this.provider = new ValueHolder(obj);
    }

    @Override
    public Object get() {
        return (UnitValue) provider.value;
    }
}
