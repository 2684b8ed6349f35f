/*
 * Singleton encoder whose static initializer registers ConfigKey with protobuf tag 1 only, without
 * the version that ClassRegistrar2 adds; the registration runs once on class load.
 */
package unnamed;

public final class RegistryInitializer implements Encoder {
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    static {
        SchemaBuilder.register(SchemaBuilder.annotate(ConfigKey.class, new ProtobufAnnotation(1)));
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
