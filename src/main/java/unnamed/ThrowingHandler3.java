/*
 * Encoder singleton whose static block builds a ConfigKey schema with indexes 1 to 6, and whose
 * encode method throws on every call.
 */
package unnamed;

public final class ThrowingHandler3 implements Encoder {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        SchemaBuilder.build(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.of(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // A null object ends in NullPointerException from throw null; any other object throws
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
