package unnamed;

public final class or8 implements Encoder {
    public static final or8 a = new or8();

    static {
        SchemaBuilder.sealProperties(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
