/*
 * A singleton encoder whose static block builds a nested schema keyed by ConfigKey and registers
 * it; encode throws for any input, NullPointerException for null and ClassCastException otherwise.
 */
package unnamed;

public final class ObjectEncoderStub implements Encoder {
    public static final ObjectEncoderStub INSTANCE = new ObjectEncoderStub();

    static {
        Class<ConfigKey> level1Type = ConfigKey.class;
        Class<ConfigKey> level2Type = ConfigKey.class;
        Class<ConfigKey> level3Type = ConfigKey.class;
        Class<ConfigKey> level4Type = ConfigKey.class;
        // The innermost map holds ProtobufAnnotation(1); each of the four wrappings around it adds
        // a tag, 2, 3, 4 and finally 5.
        SchemaBuilder.register(SchemaBuilder.mapOf(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.mapOf(level4Type, SchemaBuilder.withTag(SchemaBuilder.mapOf(level3Type, SchemaBuilder.withTag(SchemaBuilder.mapOf(level2Type, SchemaBuilder.withTag(SchemaBuilder.mapOf(level1Type, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
