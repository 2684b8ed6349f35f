/*
 * Builds a one-entry ConfigKey schema with tag 1 at class load and exposes a shared encoder whose
 * encode method always throws.
 */
package unnamed;

public final class ResponseRegistrar implements Encoder {
    public static final ResponseRegistrar INSTANCE = new ResponseRegistrar();

    static {
        SchemaBuilder.build(SchemaBuilder.entry(ConfigKey.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Null input throws a NullPointerException through throw null; anything else throws
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
