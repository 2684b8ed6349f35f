/*
 * Encoder singleton whose static setup registers ConfigKey with SchemaBuilder, attaching a
 * protobuf annotation and then indexes 2 and 3. encode never returns normally.
 */
package unnamed;

public final class Singletons
implements Encoder {
    public static final Singletons INSTANCE = new Singletons();

    static {
        Class<ConfigKey> messageClass = ConfigKey.class;
        // Starts from the annotation with value 1, adds index 2, then index 3, and finishes the
        // chain.
        SchemaBuilder.finish(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.attach(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.attach(messageClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value ends in NullPointerException from throw null, and any other value in
        // ClassCastException.
        if (value == null) {
            ErrorHandler errorHandler = (ErrorHandler)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
