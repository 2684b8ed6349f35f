/*
 * Encoder singleton whose class initializer registers one ConfigKey schema built from three nested
 * annotations tagged 1, 2 and 3. encode never returns normally: a null first argument reaches
 * throw null, which raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

public final class ClassProviderBinder implements Encoder
{
    public static final ClassProviderBinder INSTANCE = new ClassProviderBinder();
    
    static {
        // ProtobufAnnotation(1) is the innermost value, wrapped by tag 2 and then tag 3, and the
        // whole chain goes to a single register call.
        SchemaBuilder.register(SchemaBuilder.annotateProperty(ConfigKey.class,
                SchemaBuilder.withPropertyTag(SchemaBuilder.annotateProperty(ConfigKey.class,
                SchemaBuilder.withPropertyTag(SchemaBuilder.annotateProperty(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
