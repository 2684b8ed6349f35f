/*
 * Encoder exposed as a shared INSTANCE whose static initializer builds a schema of ConfigKey
 * messages nested four deep with holder fields. The innermost is tagged by ProtobufAnnotation 1,
 * and the outer three are placed as fields 2, 3 and 4.
 */
package unnamed;

public final class SettingsSerializerRegistry implements Encoder {
    public static final SettingsSerializerRegistry INSTANCE = new SettingsSerializerRegistry();

    static {
        SchemaBuilder.build(
            SchemaBuilder.messageWithHolder(ConfigKey.class, SchemaBuilder.holderField(SchemaBuilder.messageWithHolder(ConfigKey.class, SchemaBuilder.holderField(SchemaBuilder.messageWithHolder(ConfigKey.class, SchemaBuilder.holderField(SchemaBuilder.messageWithHolder(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object instance, Object handler) {
        if (instance == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
