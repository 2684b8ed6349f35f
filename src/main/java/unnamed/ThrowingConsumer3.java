/*
 * Encoder shared through INSTANCE; loading the class runs SchemaBuilder over ConfigKey wrapped
 * three times, tagged 1 through ProtobufAnnotation, then 2, then 3.
 */
package unnamed;

public final class ThrowingConsumer3 implements Encoder {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        SchemaBuilder.build(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.wrap(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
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
