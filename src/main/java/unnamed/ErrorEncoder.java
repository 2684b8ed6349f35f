/*
 * An Encoder singleton. Its static block builds a descriptor chain of four ConfigKey properties
 * tagged 1 through 4. Its encode method writes nothing to the context.
 */
package unnamed;

public final class ErrorEncoder implements Encoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        // Builds the field descriptor chain; the result is not kept.
        SchemaBuilder.sealProperties(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, SchemaBuilder.nextField(SchemaBuilder.fieldProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object object, Object objectEncoderContext) {
        // A null value reaches throw null, which raises NullPointerException. Any non-null value
        // raises ClassCastException, so no call returns normally.
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
