/*
 * Encoder singleton whose static block builds nested schema annotations on ConfigKey once, when
 * the class loads.
 */
package unnamed;

public final class SchemaBinderA implements Encoder {

    public static final SchemaBinderA INSTANCE = new SchemaBinderA();

    static {
        Class<ConfigKey> innerTagType = ConfigKey.class;
        Class<ConfigKey> middleTagType = ConfigKey.class;
        // Built inside out: ProtobufAnnotation(1) is applied first, then index 2, then index 3,
        // before finish.
        SchemaBuilder.finish(SchemaBuilder.annotate(ConfigKey.class, SchemaBuilder.withIndex(SchemaBuilder.annotate(middleTagType, SchemaBuilder.withIndex(SchemaBuilder.annotate(innerTagType, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Only a null value reaches the context cast; any other value is rejected.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
