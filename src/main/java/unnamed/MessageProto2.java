package unnamed;

public final class MessageProto2 extends cb7 {
    private static final MessageProto2 DEFAULT_INSTANCE = new MessageProto2();
    private Object zbe;
    private int zbd = 0;
    private UnknownFieldSet2 zbf = ProtoListHolder.EMPTY;

    static {
        cb7.d(MessageProto2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, cb7 abstractMessageLite) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new MessageProto2();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new DescriptorBuilder(DEFAULT_INSTANCE);
        }
        return new dc7(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage12.class, "", MessageProto2.class});
    }
}
