package unnamed;

public final class DescriptorSerializer implements Encoder {

    public static final DescriptorSerializer INSTANCE = new DescriptorSerializer();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.annotate(keyClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object key, Object value) {
        if (key == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
