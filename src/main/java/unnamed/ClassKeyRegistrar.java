package unnamed;

public final class ClassKeyRegistrar implements Encoder {
    public static final ClassKeyRegistrar INSTANCE = new ClassKeyRegistrar();

    static {
        Class<ProtobufTag> first = ProtobufTag.class;
        Class<ProtobufTag> second = ProtobufTag.class;
        Class<ProtobufTag> third = ProtobufTag.class;
        SchemaBuilder.build(SchemaBuilder.add(ProtobufTag.class, SchemaBuilder.withField(SchemaBuilder.add(third, SchemaBuilder.withField(SchemaBuilder.add(second, SchemaBuilder.withField(SchemaBuilder.add(first, new ProtobufAnnotation(1)), 2)), 3)), 4)));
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
