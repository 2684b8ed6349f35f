package unnamed;

public final class NullCheckedAction implements Encoder {
    public static final NullCheckedAction INSTANCE = new NullCheckedAction();

    static {
        Class<ChainKey> keyClass = ChainKey.class;
        Class<ChainKey> keyClass2 = ChainKey.class;
        Chains.build(Chains.attach(ChainKey.class, Chains.withIndex(Chains.attach(keyClass2, Chains.withIndex(Chains.attach(keyClass, new ChainNode(1)), 2)), 3)));
    }

    /**
     * Every call throws. A null value raises NullPointerException through throw null, and any
     * other value raises ClassCastException.
     */
    @Override
    public final void encode(Object value, Object out) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) out;
            throw null;
        }
        throw new ClassCastException();
    }
}
