/*
 * Registers a schema for ConfigKey when the class loads and exposes one shared encoder instance
 * whose encode call always throws.
 */
package unnamed;

public final class ModuleRegistration implements Encoder {

    public static final ModuleRegistration INSTANCE = new ModuleRegistration();

    static {
        // The schema is built inside out: a ProtobufAnnotation with value 1 is attached first,
        // then each enclosing withIndex adds an index from 2 up to 7 around a fresh attach.
        SchemaBuilder.register(
                SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class, new ProtobufAnnotation(1)),
                        2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler handler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
