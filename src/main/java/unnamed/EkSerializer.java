/*
 * Encoder singleton whose encode never returns normally: null input ends in a NullPointerException
 * from throw null and any other input in a ClassCastException. The static block, run once at class
 * load, builds and finishes a SchemaBuilder schema for ConfigKey.
 */
package unnamed;

public final class EkSerializer implements Encoder {

    public static final EkSerializer INSTANCE = new EkSerializer();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConfigKey> entityClass = ConfigKey.class;
        SchemaBuilder.finish(SchemaBuilder.of(ConfigKey.class,
                SchemaBuilder.withNumber(SchemaBuilder.of(entityClass, new ProtobufAnnotation(1)), 2)));
    }
}
