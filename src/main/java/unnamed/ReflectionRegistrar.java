/*
 * Holds one shared Encoder instance, and when the class is initialized it registers one nested
 * entry chain for ConfigKey with SchemaBuilder.
 */
package unnamed;

public final class ReflectionRegistrar implements Encoder {
    /**
     * Created once in the static block, before the registration runs.
     */
    public static final ReflectionRegistrar INSTANCE;

    @Override
    public final void encode(Object object, Object context) {
        if (object == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ReflectionRegistrar reflectionRegistrar = new ReflectionRegistrar();
        INSTANCE = reflectionRegistrar;
        // All five locals hold ConfigKey.class. The innermost entry carries ProtobufAnnotation(1),
        // and each enclosing entry wraps a step of the one inside it, so the chain is built from
        // the inside out.
        Class<ConfigKey> builtinTypeClass = ConfigKey.class;
        Class<ConfigKey> builtinTypeClass2 = ConfigKey.class;
        Class<ConfigKey> builtinTypeClass3 = ConfigKey.class;
        Class<ConfigKey> builtinTypeClass4 = ConfigKey.class;
        Class<ConfigKey> builtinTypeClass5 = ConfigKey.class;
        // Nested entries for ConfigKey, stepped through 2..6 on top of the initial marker
        SchemaBuilder.register(SchemaBuilder.entry(ConfigKey.class,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass5,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass4,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass3,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass2,
                SchemaBuilder.step(SchemaBuilder.entry(builtinTypeClass, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
