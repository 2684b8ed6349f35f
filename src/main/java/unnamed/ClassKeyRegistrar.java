/*
 * Builds a schema for ConfigKey once, in the static initializer, by chaining SchemaBuilder calls
 * that attach field numbers 1 to 4, and exposes a single shared instance.
 */
package unnamed;

public final class ClassKeyRegistrar implements Encoder {
    public static final ClassKeyRegistrar INSTANCE = new ClassKeyRegistrar();

    static {
        Class<ConfigKey> first = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        Class<ConfigKey> third = ConfigKey.class;
        // The calls run from the innermost outward: ProtobufAnnotation(1) goes with the first add,
        // field numbers 2, 3 and 4 go with each enclosing add, and build runs last.
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class, SchemaBuilder.withField(SchemaBuilder.add(third, SchemaBuilder.withField(SchemaBuilder.add(second, SchemaBuilder.withField(SchemaBuilder.add(first, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
