/*
 * Singleton Encoder whose static initializer registers a ConfigKey entity schema through
 * SchemaBuilder, so the schema exists once the class has loaded and INSTANCE is available.
 */
package unnamed;

public final class EntityConfigEncoder implements Encoder {
    public static final EntityConfigEncoder INSTANCE = new EntityConfigEncoder();
    static {
        Class<ConfigKey> entityClass = ConfigKey.class;
        Class<ConfigKey> entityClass2 = ConfigKey.class;

        // Loading the class registers an ConfigKey schema nested two levels deep, tagged 1 innermost,
        // then 2 and 3.
        SchemaBuilder.register(SchemaBuilder.entity(ConfigKey.class,
                SchemaBuilder.entityField(SchemaBuilder.entity(entityClass2,
                        SchemaBuilder.entityField(SchemaBuilder.entity(entityClass,
                                new ProtobufAnnotation(1)), 2)), 3)));
    }

    /**
     * encode completes for no argument: null triggers the NullPointerException from throw null,
     * and any other value throws ClassCastException; the context cast has no effect on the
     * outcome.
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
