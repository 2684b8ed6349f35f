/*
 * Encoder singleton whose class initializer builds a schema from ConfigKey once, when the class
 * loads.
 */
package unnamed;

public final class TypeListener implements Encoder {
    public static final TypeListener INSTANCE = new TypeListener();

    static {
        Class<ConfigKey> messageType = ConfigKey.class;
        Class<ConfigKey> nestedType = ConfigKey.class;
        // The ConfigKey description tagged with ProtobufAnnotation(1) is passed through indexed
        // with 2 and then with 3 before being built.
        SchemaBuilder.build(SchemaBuilder.describe(ConfigKey.class, SchemaBuilder.indexed(SchemaBuilder.describe(nestedType, SchemaBuilder.indexed(SchemaBuilder.describe(messageType, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
