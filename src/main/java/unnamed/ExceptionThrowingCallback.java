/*
 * An Encoder whose encode method never returns normally. Its static block builds a schema by
 * nesting ConfigKey annotations, tagged 2 to 5, around a ProtobufAnnotation numbered 1.
 */
package unnamed;

public final class ExceptionThrowingCallback implements Encoder {
    public static final ExceptionThrowingCallback INSTANCE = new ExceptionThrowingCallback();

    static {
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class,
                SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class,
                        SchemaBuilder.withTag(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withTag(
                                SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object encoderObj) {
        // A null object throws a NullPointerException through throw null, and any other object
        // throws a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
