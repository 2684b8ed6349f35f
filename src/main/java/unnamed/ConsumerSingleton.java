/*
 * Singleton Encoder. At class load it builds and finishes a schema attached to ConfigKey from a
 * ProtobufAnnotation of 1 and a tag of 2. Its encode never returns normally.
 */
package unnamed;

public final class ConsumerSingleton implements Encoder {
    public static final ConsumerSingleton INSTANCE = new ConsumerSingleton();

    static {
        SchemaBuilder.finish(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.attach(ConfigKey.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            // throw null raises a NullPointerException, so a null first argument fails that way
            // rather than with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
