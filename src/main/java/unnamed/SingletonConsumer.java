/*
 * An Encoder singleton whose static initializer, run on first load of the class, registers with
 * SchemaBuilder a nested ConfigKey field description built from tags 1, 2 and 3.
 */
package unnamed;

public final class SingletonConsumer implements Encoder {

    public static final SingletonConsumer INSTANCE;

    static {
        INSTANCE = new SingletonConsumer();
        SchemaBuilder.register(
                SchemaBuilder.field(ConfigKey.class,
                        SchemaBuilder.withTag(
                                SchemaBuilder.field(ConfigKey.class,
                                        SchemaBuilder.withTag(
                                                SchemaBuilder.field(ConfigKey.class, new ProtobufAnnotation(1)),
                                                2)),
                                3)));
    }

    /**
     * Never returns normally: a null object throws NullPointerException, and any other object
     * throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object output) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
