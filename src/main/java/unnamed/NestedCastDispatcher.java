/*
 * Encoder singleton whose encode method never returns normally. A static initializer assembles a
 * property chain through SchemaBuilder and seals it.
 */
package unnamed;

public final class NestedCastDispatcher implements Encoder {

    /**
     * 单例实例。
     */
    public static final NestedCastDispatcher INSTANCE = new NestedCastDispatcher();

    @Override
    public final void encode(Object value, Object context) {
        // A null value casts the context and then throws NullPointerException via throw null; any
        // other value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The chain starts from ProtobufAnnotation(1) and alternates
        // annotationProperties(ConfigKey.class) with nextFieldTag for tags 2, 3 and 4 before
        // sealProperties closes it.
        SchemaBuilder.sealProperties(SchemaBuilder.annotationProperties(ConfigKey.class, SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class, SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class, SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
}
