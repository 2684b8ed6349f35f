package unnamed;

public final class SerializerRegistry implements Encoder {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        // Builds and seals the schema for ConfigKey once at class load, passing 1, 2 and 3 in
        // order.
        SchemaBuilder.seal(SchemaBuilder.build(ConfigKey.class, SchemaBuilder.add(SchemaBuilder.build(ConfigKey.class, SchemaBuilder.add(SchemaBuilder.build(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Every call throws: a NullPointerException for a null obj, and a ClassCastException
        // otherwise.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
