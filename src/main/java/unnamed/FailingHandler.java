/*
 * Singleton Encoder whose static block binds ConfigKey four times, starting from a
 * ProtobufAnnotation of 1 and adding indexes 2, 3 and 4, then finishes the schema. encode never
 * returns normally: a null value throws a NullPointerException through throw null, and anything
 * else throws ClassCastException.
 */
package unnamed;

public final class FailingHandler implements Encoder {
    public static final FailingHandler INSTANCE;

    static {
        INSTANCE = new FailingHandler();
        Class<ConfigKey> entityType = ConfigKey.class;
        Class<ConfigKey> tmpEntityForChain = ConfigKey.class;
        Class<ConfigKey> tmpEntityForChain2 = ConfigKey.class;
        SchemaBuilder.finish(SchemaBuilder.bind(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.bind(tmpEntityForChain2, SchemaBuilder.withIndex(SchemaBuilder.bind(tmpEntityForChain, SchemaBuilder.withIndex(SchemaBuilder.bind(entityType, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
