package unnamed;

public final class ClassCheckingAdapter implements Encoder {
    public static final ClassCheckingAdapter INSTANCE = new ClassCheckingAdapter();

    static {
        DescriptorChain.register(
                DescriptorChain.node(
                        MessageType.class,
                        DescriptorChain.tagged(
                                    DescriptorChain.node(
                                            MessageType.class,
                                            DescriptorChain.tagged(
                                                        DescriptorChain.node(
                                                                MessageType.class,
                                                                DescriptorChain.tagged(
                                                                        DescriptorChain.node(
                                                                                MessageType.class,
                                                                                new CountedMarker(1)),
                                                                        2)),
                                                        3)),
                                    4)));
    }

    @Override
    public final void encode(Object type, Object cc) {
        if (type == null) {
            EncodingContext context = (EncodingContext) cc;
            throw null;
        }
        throw new ClassCastException();
    }
}
