package unnamed;

/**
 * Encoder whose static block registers ConfigKey three times, tagging the chain 2 and then 3 on
 * top of a ProtobufAnnotation of 1, and builds it once.
 */
public final class ClassRegistrar implements Encoder {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<ConfigKey> clazz = ConfigKey.class;
        Class<ConfigKey> clazz2 = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.add(clazz2, SchemaBuilder.withTag(SchemaBuilder.add(clazz, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object data) {
        // write never returns: a null obj throws NullPointerException, and any other value throws
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) data;
            throw null;
        }
        throw new ClassCastException();
    }
}
