/*
 * Encoder whose encode call never returns normally. Its static block registers a schema built from
 * a chain of ConfigKey annotations carrying the numbers 1, 2 and 3.
 */
package unnamed;

public final class ErrorThrowingHandler implements Encoder {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withNumber(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withNumber(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object throws NullPointerException through throw null. Any other object throws
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
