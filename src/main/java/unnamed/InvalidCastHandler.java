/*
 * Encoder whose encode never returns normally. A non-null first argument raises
 * ClassCastException. A null first argument casts the second to ObjectEncoderContext, which fails
 * if it is another type, and then throws null, which raises NullPointerException.
 */
package unnamed;

public final class InvalidCastHandler implements Encoder {
    public static final InvalidCastHandler INSTANCE = new InvalidCastHandler();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load, building a ConfigKey schema through nested SchemaBuilder
        // calls.
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
}
