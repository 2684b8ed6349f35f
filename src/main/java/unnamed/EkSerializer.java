package unnamed;

public final class EkSerializer implements Encoder {

    public static final EkSerializer INSTANCE = new EkSerializer();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<Entity> entityClass = Entity.class;
        DescriptorBuilder.finish(DescriptorBuilder.of(Entity.class,
                DescriptorBuilder.withNumber(DescriptorBuilder.of(entityClass, new ProtobufAnnotationImpl(1)), 2)));
    }
}
