package unnamed;

public final class ProtoConfigMessage extends cb7 {
    private static final ProtoConfigMessage zbb = new ProtoConfigMessage();
    private int zbd;
    private int zbf;
    private ByteStringRef zbe = MutableArrayList.EMPTY;

    static {
        cb7.d(ProtoConfigMessage.class, zbb);
    }

    @Override
    public final Object i(int i, cb7 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new dc7(zbb, "", new Object[]{"", "", ConfigItemMessage.class, ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new DescriptorBuilder(zbb);
            case 5:
                return zbb;
        }
    }
}
