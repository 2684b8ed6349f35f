/*
 * Registers schema annotations for ConfigKey when the class loads; its encoder accepts no value at
 * all.
 */
package unnamed;

public final class ThrowingEncoder3 implements Encoder {
    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

    static {
        Class<ConfigKey> messageType = ConfigKey.class;
        // Annotates ConfigKey with ProtobufAnnotation(1) and tag 2, then registers the result with
        // SchemaBuilder.
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(messageType, new ProtobufAnnotation(1)), 2)));
    }

    // Never encodes anything: null values fail and any other value is rejected.
    @Override // unnamed.Encoder
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
