/*
 * Encoder singleton with the same encode behaviour as NestedCastDispatcher: a null value throws
 * NullPointerException and anything else throws ClassCastException.
 */
package unnamed;

public final class ObjectCaster implements Encoder {

    /**
     * 单例实例。
     */
    public static final ObjectCaster INSTANCE = new ObjectCaster();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Same chain as the four-tag form but stopping at tag 3, so ConfigKey properties are
        // applied three times.
        SchemaBuilder.sealProperties(SchemaBuilder.annotationProperties(ConfigKey.class, SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class, SchemaBuilder.nextFieldTag(SchemaBuilder.annotationProperties(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)));
    }
}
