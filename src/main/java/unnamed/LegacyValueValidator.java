/*
 * Singleton encoder whose class loading registers a ConfigKey schema. The schema starts from
 * ProtobufAnnotation(1) and is wrapped with withIndex 2 and then withIndex 3.
 */
package unnamed;

public final class LegacyValueValidator implements Encoder {
    public static final LegacyValueValidator INSTANCE = new LegacyValueValidator();

    static {
        SchemaBuilder.register(SchemaBuilder.attach(ConfigKey.class,
                SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class,
                        SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode returns only by throwing: "throw null" raises NullPointerException when obj is
        // null, and any other obj raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
