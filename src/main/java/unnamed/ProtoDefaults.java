/*
 * Holds a zero flags constant; loading it also reads SchemaRegistry.INSTANCE, which initializes
 * that class.
 */
package unnamed;

public abstract class ProtoDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
    }
}
