package unnamed;

public final class ProtoMessage13 extends GeneratedMessage2 implements Interface {
    private static final ProtoMessage13 DEFAULT_INSTANCE;
    private ProtoValues first_;
    private ProtoValues second_;

    public ProtoMessage13() {
        ProtoValues v0 = ProtoDefaults.EMPTY_VALUES;
        this.first_ = v0;
        this.second_ = v0;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage13();
        GeneratedMessage2.h(ProtoMessage13.class, ProtoMessage13.DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int methodToInvoke, GeneratedMessage2 arg1) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new ProtoRawMessage(ProtoMessage13.DEFAULT_INSTANCE, "", new Object[]{"", n09.class, "", n09.class});
            }
            case 3: {
                return new ProtoMessage13();
            }
            case 4: {
                return new ProtoDefaultBuilder(ProtoMessage13.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage13.DEFAULT_INSTANCE;
            }
            default:  {
                return null;
            }
        }
    }
}
