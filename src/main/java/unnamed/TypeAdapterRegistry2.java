/*
 * Exposes a single encoder instance whose static block registers ConfigKey five times, under
 * indexes 1 to 5, and then finishes the schema. encode never returns normally: a null first
 * argument ends in NullPointerException, and any other value ends in ClassCastException.
 */
package unnamed;

public final class TypeAdapterRegistry2 implements Encoder {
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        Class<ConfigKey> cls3 = ConfigKey.class;
        Class<ConfigKey> cls4 = ConfigKey.class;
        SchemaBuilder.finish(SchemaBuilder.register(cls4, SchemaBuilder.withIndex(SchemaBuilder.register(cls3, SchemaBuilder.withIndex(SchemaBuilder.register(cls2, SchemaBuilder.withIndex(SchemaBuilder.register(cls, SchemaBuilder.withIndex(SchemaBuilder.register(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object p, Object p2) {
        if (p == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) p2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
