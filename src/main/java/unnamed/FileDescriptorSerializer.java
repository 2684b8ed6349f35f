package unnamed;

public final class FileDescriptorSerializer implements Encoder {
    public static final FileDescriptorSerializer INSTANCE = new FileDescriptorSerializer();

    static {
        TypeRegistry.build(TypeRegistry.annotateProtobuf(ProtobufAnnotation.class, TypeRegistry.withProtobufTag(TypeRegistry.annotateProtobuf(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object encoding) {
        if (obj == null) {
            HeaderTransformer header = (HeaderTransformer) encoding;
            throw null;
        }
        throw new ClassCastException();
    }
}
