/*
 * Singleton encoder whose static block builds a schema from protobuf annotations, applying tag 2
 * over a ProtobufAnnotation(1).
 */
package unnamed;

public final class FileDescriptorSerializer implements Encoder {
    public static final FileDescriptorSerializer INSTANCE = new FileDescriptorSerializer();

    static {
        // INSTANCE already exists when this block runs, because its initializer comes first in the
        // source; the built schema is not kept.
        SchemaBuilder.build(SchemaBuilder.annotateProtobuf(ProtobufAnnotation.class, SchemaBuilder.withProtobufTag(SchemaBuilder.annotateProtobuf(ProtobufAnnotation.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object encoding) {
        if (obj == null) {
            ObjectEncoderContext header = (ObjectEncoderContext) encoding;
            throw null;
        }
        throw new ClassCastException();
    }
}
