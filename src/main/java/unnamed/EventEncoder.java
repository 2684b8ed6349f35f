/*
 * Singleton encoder whose class initialization builds a schema for ConfigKey, starting from a
 * ProtobufAnnotation with number 1 and wrapping it outward with numbers 2, 4, 5 and 6, then
 * completes it with SchemaBuilder.complete. encode always throws.
 */
package unnamed;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        Class<ConfigKey> innermost = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        Class<ConfigKey> third = ConfigKey.class;
        Class<ConfigKey> fourth = ConfigKey.class;
        SchemaBuilder.complete(SchemaBuilder.withClass(ConfigKey.class,
                SchemaBuilder.withNumber(SchemaBuilder.withClass(fourth, SchemaBuilder.withNumber(
                        SchemaBuilder.withClass(third, SchemaBuilder.withNumber(
                                SchemaBuilder.withClass(second, SchemaBuilder.withNumber(
                                        SchemaBuilder.withClass(innermost, new ProtobufAnnotation(1)), 2)),
                                4)),
                        5)), 6)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // A null object throws NullPointerException through throw null. Any other object throws
        // ClassCastException.
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
