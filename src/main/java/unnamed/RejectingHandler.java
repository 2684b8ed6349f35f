/*
 * Encoder that never encodes: every encode call ends in an exception, ClassCastException for
 * non-null input. Its static block registers schema properties for ConfigKey when the class loads.
 */
package unnamed;

public final class RejectingHandler implements Encoder {
    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class, new ProtobufAnnotation(1)));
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
