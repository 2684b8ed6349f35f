/*
 * Singleton Encoder: its static initializer builds and seals a schema of nine numbered ConfigKey
 * fields, and encode never completes normally for any input.
 */
package unnamed;

public final class ClassMapping implements Encoder {
    public static final ClassMapping INSTANCE;

    static {
        final ClassMapping classMapping = new ClassMapping();
        INSTANCE = classMapping;
        // Built once at class load, right after INSTANCE is set: ConfigKey entries numbered 1 to
        // 9, nested innermost first.
        SchemaBuilder.sealProperties(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class,
                SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    @Override
    public final void encode(final Object value, final Object contextObject) {
        if (value == null) {
            // The cast runs before the throw, so a context of the wrong type fails with
            // ClassCastException rather than the NullPointerException that `throw null` raises.
            final ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            throw null;
        }
        // Every non-null value lands here, so nothing is ever written to the context.
        throw new ClassCastException();
    }
}
