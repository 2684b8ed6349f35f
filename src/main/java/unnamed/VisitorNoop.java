package unnamed;

public final class VisitorNoop implements ValueEncoder {
    public static final VisitorNoop INSTANCE = new VisitorNoop();

    static {
        SchemaBuilder.register(SchemaBuilder.forAnnotation(Entity.class, new ProtobufAnnotationImpl(1)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
