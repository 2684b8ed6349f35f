/*
 * Encoder singleton. Its static block threads ConfigKey through chained SchemaBuilder calls
 * carrying the tags 1 through 4, then seals the result.
 */
package unnamed;

public final class NullCheckSerializer implements Encoder {
    public static final NullCheckSerializer INSTANCE = new NullCheckSerializer();

    static {
        Class<ConfigKey> first = ConfigKey.class;
        Class<ConfigKey> second = ConfigKey.class;
        Class<ConfigKey> third = ConfigKey.class;
        SchemaBuilder.sealProperties(SchemaBuilder.keyProperties(ConfigKey.class, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(third, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(second, SchemaBuilder.nextTagOf(SchemaBuilder.keyProperties(first, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object ctx) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            // throw null raises a NullPointerException, so a null value ends with that exception;
            // any other value gets a ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
