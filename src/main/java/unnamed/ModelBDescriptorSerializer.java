/*
 * Singleton encoder whose static block builds a model schema from nested ConfigKey annotations
 * tagged 2 through 6 over a ProtobufAnnotation(1).
 */
package unnamed;

public final class ModelBDescriptorSerializer implements Encoder {
    public static final ModelBDescriptorSerializer INSTANCE = new ModelBDescriptorSerializer();

    static {
        // Each step wraps the previous annotation and applies the next tag, so tagged6 holds the
        // chain 1, 2, 3, 4, 5, 6. Reordering the steps changes the nesting, and the built result
        // is not stored.
        var tagged2 = SchemaBuilder.withModelBTag(SchemaBuilder.annotateModelB(ConfigKey.class, new ProtobufAnnotation(1)), 2);
        var tagged3 = SchemaBuilder.withModelBTag(SchemaBuilder.annotateModelB(ConfigKey.class, tagged2), 3);
        var tagged4 = SchemaBuilder.withModelBTag(SchemaBuilder.annotateModelB(ConfigKey.class, tagged3), 4);
        var tagged5 = SchemaBuilder.withModelBTag(SchemaBuilder.annotateModelB(ConfigKey.class, tagged4), 5);
        var tagged6 = SchemaBuilder.withModelBTag(SchemaBuilder.annotateModelB(ConfigKey.class, tagged5), 6);

        SchemaBuilder.build(SchemaBuilder.annotateModelB(ConfigKey.class, tagged6));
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
