/*
 * Encoder singleton whose class initialization registers a nested ConfigKey descriptor; encode
 * itself never returns normally.
 */
package unnamed;

public final class DescriptorRegistration implements Encoder {
    public static final DescriptorRegistration INSTANCE = new DescriptorRegistration();

    static {
        // The innermost descriptor carries ProtobufAnnotation 1, then withId 2 and withId 3 are
        // applied in turn, each wrapped by another describe.
        SchemaBuilder.register(SchemaBuilder.describe(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.describe(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.describe(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override  // unnamed.Encoder
    public final void encode(Object value, Object context) {
        if(value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
