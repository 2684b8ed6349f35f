package unnamed;

public final class ConstantVerifierOne implements Accessor {
    public static final ConstantVerifierOne INSTANCE;

    static {
        INSTANCE = new ConstantVerifierOne();
        SchemaBuilder.finish(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void write(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
