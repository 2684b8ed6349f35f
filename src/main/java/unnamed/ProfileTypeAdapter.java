/*
 * Registers, at class load, a two-level ConfigKey schema: a field tag carrying annotation 1,
 * wrapped at field index 2 in an outer ConfigKey field tag. INSTANCE is the shared encoder.
 */
package unnamed;

public final class ProfileTypeAdapter implements Encoder {
    public static final ProfileTypeAdapter INSTANCE = new ProfileTypeAdapter();

    static {
        Class<ConfigKey> innerType = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.forFieldTag(ConfigKey.class, SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(innerType, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
