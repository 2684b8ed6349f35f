/*
 * Singleton encoder whose static initializer registers a schema for ConfigKey annotated with
 * protobuf tag 1 and version 2; the registration runs once, when the class is first loaded.
 */
package unnamed;

public final class ClassRegistrar2 implements Encoder {
    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    static {
        Class<ConfigKey> tagClass = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withVersion(SchemaBuilder.annotate(tagClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
