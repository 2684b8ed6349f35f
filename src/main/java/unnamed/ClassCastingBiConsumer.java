/*
 * Singleton Encoder whose class loading registers ConfigKey with four nested annotations at
 * indexes 1 to 4, index 1 innermost.
 */
package unnamed;

public final class ClassCastingBiConsumer implements Encoder {
    public static final ClassCastingBiConsumer INSTANCE = new ClassCastingBiConsumer();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.withAnnotation(cls, SchemaBuilder.atIndex(SchemaBuilder.withAnnotation(cls, SchemaBuilder.atIndex(SchemaBuilder.withAnnotation(cls, SchemaBuilder.atIndex(SchemaBuilder.withAnnotation(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // A null obj throws NullPointerException after obj2 is cast, and a non-null obj throws
        // ClassCastException, so encode never completes.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
