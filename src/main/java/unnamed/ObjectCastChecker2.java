/*
 * Encoder whose encode never returns normally: a null value throws NullPointerException through
 * throw null, and any other value throws ClassCastException. The static block builds an annotated
 * schema for ConfigKey.
 */
package unnamed;

public final class ObjectCastChecker2 implements Encoder {
    public static final ObjectCastChecker2 INSTANCE = new ObjectCastChecker2();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        SchemaBuilder.build(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.annotate(keyClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
