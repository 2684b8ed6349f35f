package unnamed;

public final class OtherEntityEncoder implements Encoder {
    public static final OtherEntityEncoder INSTANCE = new OtherEntityEncoder();

    static {
        SchemaBuilder.register(SchemaBuilder.schemaFor(Entity.class,
                SchemaBuilder.withTag(
                        SchemaBuilder.schemaFor(Entity.class, new ProtobufAnnotationImpl(1)),
                        2
                )));
    }

    @Override
    public final void encode(Object o, Object o1) {
        if (o == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o1;
            throw null;
        }
        throw new ClassCastException();
    }
}
