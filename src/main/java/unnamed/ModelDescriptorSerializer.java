/*
 * Singleton encoder whose static block builds a model schema from one ConfigKey annotation over
 * ProtobufAnnotation(1), tagged 2.
 */
package unnamed;

public final class ModelDescriptorSerializer implements Encoder {
    public static final ModelDescriptorSerializer INSTANCE = new ModelDescriptorSerializer();

    static {
        // A single tag step; the result goes straight to build and is not stored.
        var tagged2 = SchemaBuilder.withModelTag(SchemaBuilder.annotateModel(ConfigKey.class, new ProtobufAnnotation(1)), 2);

        SchemaBuilder.build(SchemaBuilder.annotateModel(ConfigKey.class, tagged2));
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
