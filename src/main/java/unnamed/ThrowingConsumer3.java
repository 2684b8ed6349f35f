package unnamed;

public final class ThrowingConsumer3 implements Encoder {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        DescriptorFactory.build(DescriptorFactory.wrap(ConfigKey.class, DescriptorFactory.withTag(DescriptorFactory.wrap(cls2, DescriptorFactory.withTag(DescriptorFactory.wrap(cls, new ProtobufAnnotation(1)), 2)), 3)));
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
