/*
 * Singleton encoder whose class initialization completes a ConfigKey schema built from a
 * ProtobufAnnotation with number 1, wrapped with numbers 2 and 3. encode always throws:
 * NullPointerException for a null object and ClassCastException otherwise.
 */
package unnamed;

public final class MessageEncoder implements Encoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<ConfigKey> innermost = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        SchemaBuilder.complete(SchemaBuilder.attachClass(ConfigKey.class,
                SchemaBuilder.attachNumber(SchemaBuilder.attachClass(second, SchemaBuilder.attachNumber(
                        SchemaBuilder.attachClass(innermost, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
