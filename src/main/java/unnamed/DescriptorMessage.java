package unnamed;

public final class DescriptorMessage extends cb7 {
    private UnknownFieldSet2 zbd;
    private static final DescriptorMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DescriptorMessage();

        cb7.d(DescriptorMessage.class, DEFAULT_INSTANCE);
    }

    public DescriptorMessage() {
        zbd = MutableArrayList.EMPTY;
    }

    @Override
    public final Object i(int i, cb7 newMessageToParse) {
        Object[] newInstance;
        DescriptorMessage defaultInstance;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                newInstance = new Object[] { "", ProtoConfigMessage.class };
                defaultInstance = DEFAULT_INSTANCE;
                return new dc7(defaultInstance, "", newInstance);
            case 3:
                return new DescriptorMessage();
            case 4:
                return new DescriptorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
