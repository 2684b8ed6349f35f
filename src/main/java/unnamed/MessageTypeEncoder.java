/*
 * Singleton encoder whose static initializer, run when the class loads, describes ConfigKey with a
 * protobuf annotation numbered 1 nested in a field numbered 2, then finishes that schema.
 */
package unnamed;

public final class MessageTypeEncoder implements Encoder {
    public static final MessageTypeEncoder INSTANCE = new MessageTypeEncoder();

    static {
        SchemaBuilder.finish(SchemaBuilder.describeField(ConfigKey.class, SchemaBuilder.numbered(SchemaBuilder.describeField(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
