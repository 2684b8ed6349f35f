/*
 * Singleton Encoder with the same encode behaviour as the other entity encoders in this package;
 * it differs only in the depth of the schema it registers on class load. Every class local here
 * refers to ConfigKey, so each nesting level describes the same class.
 */
package unnamed;

public final class EntityEncoder implements Encoder {
    public static final EntityEncoder INSTANCE = new EntityEncoder();
    static {
        Class<ConfigKey> entityClass = ConfigKey.class;
        Class<ConfigKey> entityClass2 = ConfigKey.class;
        Class<ConfigKey> entityClass3 = ConfigKey.class;
        Class<ConfigKey> entityClass4 = ConfigKey.class;

        // Loading the class registers an ConfigKey schema nested five levels deep, tagged 1 innermost
        // and 2 to 5 outward.
        SchemaBuilder.register(SchemaBuilder.entity(ConfigKey.class,
                SchemaBuilder.entityField(SchemaBuilder.entity(entityClass4,
                        SchemaBuilder.entityField(SchemaBuilder.entity(entityClass3,
                                SchemaBuilder.entityField(SchemaBuilder.entity(entityClass2,
                                        SchemaBuilder.entityField(SchemaBuilder.entity(entityClass,
                                                new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Never completes normally: null input ends in the NullPointerException from throw null, and
     * any other input in ClassCastException.
     */
    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
