/*
 * Exposes one shared encoder instance. Its class initializer assembles a schema from nested
 * SchemaBuilder link and tag calls on ConfigKey.
 */
package unnamed;

public final class SchemaRegistrar3 implements Encoder {
    public static final SchemaRegistrar3 INSTANCE = new SchemaRegistrar3();

    static {
        // The innermost link carries ProtobufAnnotation(1). Each enclosing tag adds the next
        // number from 2 through 8 around a new ConfigKey link before build runs once on the
        // result.
        SchemaBuilder.build(SchemaBuilder.link(ConfigKey.class,
                SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class,
                SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class,
                SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class,
                SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.link(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @java.lang.Override
    public final void encode(final java.lang.Object p, final java.lang.Object p2) {
        if (p == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) p2;
            throw null;
        }
        throw new ClassCastException();
    }

}
