/*
 * Loading the class builds the single INSTANCE and also registers a schema with SchemaBuilder.
 */
package unnamed;

public final class ListMessageSchemaRegistrar implements Encoder {
    public static final ListMessageSchemaRegistrar INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        final ListMessageSchemaRegistrar messageRegistrar = new ListMessageSchemaRegistrar();

        Class<ConfigKey> level1Type = ConfigKey.class;
        // ConfigKey.class goes to entityField with ProtobufAnnotation(1), and entityTag tags that
        // result 2. The tagged value then goes to an outer entityField on ConfigKey.class before
        // register.
        SchemaBuilder.register(SchemaBuilder.entityField(ConfigKey.class,
                SchemaBuilder.entityTag(SchemaBuilder.entityField(level1Type, new ProtobufAnnotation(1)), 2)));
        INSTANCE = messageRegistrar;
    }
}
