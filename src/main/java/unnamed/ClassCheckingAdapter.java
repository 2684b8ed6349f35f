package unnamed;

public final class ClassCheckingAdapter implements Encoder {
    public static final ClassCheckingAdapter INSTANCE = new ClassCheckingAdapter();

    static {
        SchemaBuilder.register(
                SchemaBuilder.node(
                        ConfigKey.class,
                        SchemaBuilder.tagged(
                                    SchemaBuilder.node(
                                            ConfigKey.class,
                                            SchemaBuilder.tagged(
                                                        SchemaBuilder.node(
                                                                ConfigKey.class,
                                                                SchemaBuilder.tagged(
                                                                        SchemaBuilder.node(
                                                                                ConfigKey.class,
                                                                                new ProtobufAnnotation(1)),
                                                                        2)),
                                                        3)),
                                    4)));
    }

    @Override
    public final void encode(Object type, Object cc) {
        if (type == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) cc;
            throw null;
        }
        throw new ClassCastException();
    }
}
