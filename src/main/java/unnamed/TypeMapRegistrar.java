/*
 * Registers a tagged annotation chain for ConfigKey with SchemaBuilder when the class loads.
 * encode accepts no input: it throws NullPointerException through throw null for a null object,
 * and ClassCastException otherwise.
 */
package unnamed;

public final class TypeMapRegistrar implements Encoder {
    public static final TypeMapRegistrar INSTANCE = new TypeMapRegistrar();

    static {
        Class<ConfigKey> type1 = ConfigKey.class;
        Class<ConfigKey> type2 = ConfigKey.class;
        Class<ConfigKey> type3 = ConfigKey.class;
        Class<ConfigKey> type4 = ConfigKey.class;
        Class<ConfigKey> type5 = ConfigKey.class;

        // Built from the inside out: a ProtobufAnnotation of 1 on the innermost ConfigKey entry,
        // then tags 2 through 6, each wrapping the previous one, and finally the whole chain is
        // attached to ConfigKey and registered.
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type5,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type4,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type3,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type2,
                SchemaBuilder.withTag(SchemaBuilder.annotate(type1, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
