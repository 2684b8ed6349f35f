/*
 * Holds one shared, stateless Encoder instance. Its static initializer nests a ProtobufAnnotation
 * inside four ConfigKey annotations, tagged 2, 3 and 4 in turn, and passes the result to
 * SchemaBuilder.build without keeping it.
 */
package unnamed;

public final class ConfigurerInstance implements Encoder {
    /**
     * Only this instance is shared; the class keeps no fields.
     */
    public static final ConfigurerInstance INSTANCE = new ConfigurerInstance();

    static {
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext resource = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
