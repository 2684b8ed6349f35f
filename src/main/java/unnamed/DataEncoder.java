/*
 * Offers one shared encoder instance. Loading the class registers a schema property for ConfigKey
 * tagged with field number 1, and encode throws for both null and non-null instances.
 */
package unnamed;

public final class DataEncoder implements Encoder {

    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        ProtobufAnnotation fieldTag = new ProtobufAnnotation(1);
        SchemaBuilder.register(SchemaBuilder.property(ConfigKey.class, fieldTag));
    }

    @Override
    public final void encode(Object instance, Object context) {
        if (instance == null) {
            ObjectEncoderContext stream = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
