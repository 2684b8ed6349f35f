/*
 * Registers a four-level ConfigKey field-tag schema once at class load and exposes a single shared
 * encoder INSTANCE.
 */
package unnamed;

public final class FieldTagAdapter implements Encoder {
    public static final FieldTagAdapter INSTANCE = new FieldTagAdapter();

    static {
        Class<ConfigKey> innerType = ConfigKey.class;
        Class<ConfigKey> middleType = ConfigKey.class;
        Class<ConfigKey> outerType = ConfigKey.class;
        // Read from the inside out: a field tag with annotation 1, then index 2, then 3, and
        // finally 4 at the outermost wrap; every level targets ConfigKey.
        SchemaBuilder.register(SchemaBuilder.forFieldTag(ConfigKey.class, SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(outerType, SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(middleType, SchemaBuilder.withFieldIndex(SchemaBuilder.forFieldTag(innerType, new ProtobufAnnotation(1)), 2)), 3)), 4)));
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
