/*
 * Singleton encoder whose static initializer applies SchemaBuilder.keyProperties to ConfigKey four
 * times. The chain starts from a ProtobufAnnotation numbered 1, steps through nextTagOf with 2, 3
 * and 4, and the final result goes to sealProperties.
 */
package unnamed;

public final class ModuleRegistrar implements Encoder {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    static {
        // All three locals hold ConfigKey.class, and each one feeds one nesting level of the chain
        // below.
        Class<ConfigKey> firstType = ConfigKey.class;
        Class<ConfigKey> secondType = ConfigKey.class;
        Class<ConfigKey> thirdType = ConfigKey.class;
        // Runs once when the class loads; the result of SchemaBuilder.p is not stored.
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(thirdType, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(secondType, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(firstType, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
