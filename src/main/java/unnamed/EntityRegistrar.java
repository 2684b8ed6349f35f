/*
 * Registers a schema for ConfigKey once, at class load. Its annotation is wrapped in four nested
 * attach-and-tag layers. It also exposes one shared encoder instance.
 */
package unnamed;

public final class EntityRegistrar implements Encoder {
    public static final EntityRegistrar INSTANCE = new EntityRegistrar();

    static {
        // All four local class references name ConfigKey, and each one supplies one nesting level
        // of the chain below.
        Class<ConfigKey> entityClass = ConfigKey.class;
        Class<ConfigKey> entityClass2 = ConfigKey.class;
        Class<ConfigKey> entityClass3 = ConfigKey.class;
        Class<ConfigKey> entityClass4 = ConfigKey.class;
        // Runs once at class load and attaches annotations numbered 1 to 5 to ConfigKey, with 1
        // innermost.
        SchemaBuilder.build(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.attach(entityClass4, SchemaBuilder.tag(SchemaBuilder.attach(entityClass3, SchemaBuilder.tag(SchemaBuilder.attach(entityClass2, SchemaBuilder.tag(SchemaBuilder.attach(entityClass, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
