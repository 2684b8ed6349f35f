package unnamed;

public final class TypeAdapterHolder implements Encoder {
    public static final TypeAdapterHolder INSTANCE = new TypeAdapterHolder();

    static {
        Class<FieldAnnotation> fieldType = FieldAnnotation.class;
        // The FieldAnnotation descriptor is built once, when the class loads.
        EncoderDescriptors.finish(EncoderDescriptors.annotate(FieldAnnotation.class, EncoderDescriptors.withIndex(EncoderDescriptors.annotate(fieldType, new TaggedField(1)), 2)));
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
