package unnamed;

public final class op8 implements Encoder {
    public static final op8 a = new op8();

    static {
        SchemaBuilder.sealProperties(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Every call throws: NullPointerException for a null value, ClassCastException for any other
     * value.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
