package unnamed;

public final class ReflectionSerializer implements ix3 {
    public static final ReflectionSerializer INSTANCE = new ReflectionSerializer();

    static {
        Class configKeyClass = ConfigKey.class;
        SchemaBuilder.register(SchemaBuilder.describe(configKeyClass, SchemaBuilder.tagged(SchemaBuilder.describe(
            configKeyClass, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        if (value == null) {
            jx3 objectEncoderContext = (jx3) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
