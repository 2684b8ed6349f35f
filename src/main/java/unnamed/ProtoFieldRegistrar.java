/*
 * Singleton Encoder. When the class loads, its static block builds a schema from nested ConfigKey
 * annotations carrying ids 1, 2, 4, 5 and 6, and the built result is not stored.
 */
package unnamed;

public final class ProtoFieldRegistrar implements Encoder {

    public static final ProtoFieldRegistrar INSTANCE;

    static {
        ProtoFieldRegistrar protoFieldRegistrar = new ProtoFieldRegistrar();
        INSTANCE = protoFieldRegistrar;
        SchemaBuilder.build(SchemaBuilder.annotated(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.annotated(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.annotated(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.annotated(ConfigKey.class, SchemaBuilder.withId(SchemaBuilder.annotated(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally. A null first argument ends in a NullPointerException from
        // throw null, and any other argument throws ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
