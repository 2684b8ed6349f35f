package unnamed;

import kotlin.Unit;

public final class UnitProvider implements Parser {

    public static final UnitProvider INSTANCE = new UnitProvider();
    public final ValueHolder provider;

    /**
     * Stores one Unit at construction. get() casts the holder's value back to Unit.
     */
    public UnitProvider() {
        Unit obj = Unit.INSTANCE;
        this.provider = new ValueHolder(obj);
    }

    @Override
    public Object get() {
        return (Unit) provider.value;
    }
}
