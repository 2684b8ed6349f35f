/*
 * Encoder singleton whose static block registers a nested ConfigKey schema: one built from
 * protobuf annotation 1, wrapped with tag 2.
 */
package unnamed;

public final class EntityEncoder6 implements Encoder {
    public static final EntityEncoder6 INSTANCE = new EntityEncoder6();

    static {
        SchemaBuilder.register(SchemaBuilder.schemaFor(ConfigKey.class,
                SchemaBuilder.withTag(
                        SchemaBuilder.schemaFor(ConfigKey.class, new ProtobufAnnotation(1)),
                        2
                )));
    }

    @Override
    public final void encode(Object o, Object o1) {
        // This method encodes nothing: a non-null object always ends in ClassCastException.
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o1;
            throw null;
        }
        throw new ClassCastException();
    }
}
