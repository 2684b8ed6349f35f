/*
 * Encoder exposed as a shared INSTANCE whose static initializer builds a schema of ConfigKey
 * messages nested three deep, the innermost tagged by ProtobufAnnotation 1 and the outer two
 * placed as fields 2 and 3.
 */
package unnamed;

public final class ClipRuleSerializerRegistry implements Encoder {
    public static final ClipRuleSerializerRegistry INSTANCE = new ClipRuleSerializerRegistry();

    static {
        SchemaBuilder.build(
            SchemaBuilder.messageWithEncoding(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.messageWithEncoding(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.messageWithEncoding(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object instance, Object handler) {
        if (instance == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
