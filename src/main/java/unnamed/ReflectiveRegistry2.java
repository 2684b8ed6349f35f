/*
 * Singleton Encoder whose static initializer runs SchemaBuilder over ConfigKey. It nests five
 * addField steps, with ProtobufAnnotation(1) innermost and withFieldTag 2, 3, 4 and 5 wrapping
 * each further level in turn.
 */
package unnamed;

public final class ReflectiveRegistry2 implements Encoder {
    public static final ReflectiveRegistry2 INSTANCE = new ReflectiveRegistry2();

    static {
        Class<ConfigKey> firstType = ConfigKey.class;
        Class<ConfigKey> secondType = ConfigKey.class;
        Class<ConfigKey> thirdType = ConfigKey.class;
        Class<ConfigKey> fourthType = ConfigKey.class;
        // Runs after INSTANCE is created, because static initializers execute in textual order.
        SchemaBuilder.build(SchemaBuilder.addField(ConfigKey.class, SchemaBuilder.withFieldTag(SchemaBuilder.addField(fourthType, SchemaBuilder.withFieldTag(SchemaBuilder.addField(thirdType, SchemaBuilder.withFieldTag(SchemaBuilder.addField(secondType, SchemaBuilder.withFieldTag(SchemaBuilder.addField(firstType, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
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
