/*
 * Encoder singleton whose static block registers schema entries for ConfigKey with tags 1, 2 and
 * 3. encode throws for every value, whether it is null or not.
 */
package unnamed;

public final class TypeCheckingSink implements Encoder {
    public static final TypeCheckingSink INSTANCE = new TypeCheckingSink();

    static {
        Class<ConfigKey> entityClass = ConfigKey.class;
        Class<ConfigKey> entityClass2 = ConfigKey.class;
        // The annotations are nested, so tag 1 is applied innermost and tag 3 outermost.
        SchemaBuilder.register(SchemaBuilder.withAnnotation(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.withAnnotation(entityClass2, SchemaBuilder.withTag(SchemaBuilder.withAnnotation(entityClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
