package unnamed;

public final class SchemaBinderA implements Encoder {

    public static final SchemaBinderA INSTANCE = new SchemaBinderA();

    static {
        Class<ProtobufTag> innerTagType = ProtobufTag.class;
        Class<ProtobufTag> middleTagType = ProtobufTag.class;
        DescriptorChain.finish(DescriptorChain.annotate(ProtobufTag.class, DescriptorChain.withIndex(DescriptorChain.annotate(middleTagType, DescriptorChain.withIndex(DescriptorChain.annotate(innerTagType, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Only a null value reaches the context cast; any other value is rejected.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
