package unnamed;

public final class ProtoMessage23 extends cb7 {
    private static final ProtoMessage23 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoMessage6 primaryChild;
    private ProtoMessage6 secondaryChild;

    static {
        ProtoMessage23 instance = new ProtoMessage23();
        DEFAULT_INSTANCE = instance;
        cb7.d(ProtoMessage23.class, instance);
    }

    @Override
    public final Object i(int methodToInvoke, cb7 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new dc7(ProtoMessage23.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage23();
            case 4:
                return new DescriptorBuilder(ProtoMessage23.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage23.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
