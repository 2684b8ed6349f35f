/*
 * Singleton Encoder whose static initializer runs SchemaBuilder over ConfigKey. It nests three
 * addProperty steps, with ProtobufAnnotation(1) innermost and withTag 2 and 3 wrapped around it.
 */
package unnamed;

public final class ReflectiveRegistry implements Encoder {
    public static final ReflectiveRegistry INSTANCE = new ReflectiveRegistry();

    static {
        Class<ConfigKey> innerKey = ConfigKey.class;
        Class<ConfigKey> outerKey = ConfigKey.class;
        // Runs after INSTANCE is created, because static initializers execute in textual order.
        SchemaBuilder.build(SchemaBuilder.addProperty(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addProperty(outerKey, SchemaBuilder.withTag(SchemaBuilder.addProperty(innerKey, new ProtobufAnnotation(1)), 2)), 3)));
    }

    // Never encodes: a null value throws, any other value is rejected.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
