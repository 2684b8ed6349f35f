package unnamed;

public final class ConfigRegistry implements Encoder {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    static {
        Class<FieldAnnotation> first = FieldAnnotation.class;
        Class<FieldAnnotation> second = FieldAnnotation.class;
        // Runs once at class initialization, building one chain that carries the values 1, 2 and
        // 3.
        AnnotationChain.complete(AnnotationChain.attach(FieldAnnotation.class, AnnotationChain.withIndex(AnnotationChain.attach(second, AnnotationChain.withIndex(AnnotationChain.attach(first, new AnnotationValue(1)), 2)), 3)));
    }

    // Every input ends in an exception: there is no encodable type left.
    @Override
    public final void encode(Object obj, Object dataEncoder0) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) dataEncoder0;
            // throw null raises a NullPointerException; non-null input gets ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
