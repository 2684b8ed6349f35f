/*
 * Singleton encoder whose static initializer registers ConfigKey in a schema through nested attach
 * calls: first with an annotation built from 1, then with indices 2 and 3. encode accepts no
 * input.
 */
package unnamed;

public final class ConfigRegistry implements Encoder {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    static {
        Class<ConfigKey> first = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        SchemaBuilder.complete(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.attach(second, SchemaBuilder.withIndex(SchemaBuilder.attach(first, new ProtobufAnnotation(1)), 2)), 3)));
    }

    // Every input ends in an exception: there is no encodable type left.
    @Override
    public final void encode(Object obj, Object dataEncoder0) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) dataEncoder0;
            // Throwing null raises NullPointerException; non-null input reaches the
            // ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }
}
