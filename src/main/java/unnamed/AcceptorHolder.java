/*
 * Exposes one shared encoder instance and, when the class is first initialised, registers with
 * SchemaBuilder a singular ConfigKey field descriptor.
 */
package unnamed;

public final class AcceptorHolder implements Encoder {
    public static final AcceptorHolder INSTANCE = new AcceptorHolder();

    static {
        // The descriptor is built from the inside out: the inner field carries ProtobufAnnotation
        // 1 and is then wrapped under tag 2.
        SchemaBuilder.register(SchemaBuilder.singularField(ConfigKey.class, SchemaBuilder.singularTagged(SchemaBuilder.singularField(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
