package unnamed;

public final class FailingEncoder implements Encoder {
    public static final FailingEncoder INSTANCE = new FailingEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Encoding is not supported here; every call throws
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Builds encoding properties for ConfigKey with tags 1, 2 and 3.
        SchemaBuilder.finish(SchemaBuilder.forType(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.forType(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.forType(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }
}
