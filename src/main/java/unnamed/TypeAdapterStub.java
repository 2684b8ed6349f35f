/*
 * An Encoder singleton. Its static block registers a ConfigKey schema through SchemaBuilder with
 * tags 1, 2 and 3. Its encode method never returns: a null object throws NullPointerException, and
 * anything else throws ClassCastException.
 */
package unnamed;

public final class TypeAdapterStub implements Encoder {
    public static final TypeAdapterStub INSTANCE = new TypeAdapterStub();

    static {
        Class<ConfigKey> keyClass = ConfigKey.class;
        Class<ConfigKey> keyClass2 = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.field(ConfigKey.class, SchemaBuilder.tag(SchemaBuilder.field(keyClass2, SchemaBuilder.tag(SchemaBuilder.field(keyClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
