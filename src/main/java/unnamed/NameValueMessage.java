package unnamed;

public final class NameValueMessage extends sz7 implements u38 {
    private static final NameValueMessage DEFAULT_INSTANCE;
    private int flags;
    private String name = "";
    private String value = "";

    static {
        NameValueMessage instance = new NameValueMessage();
        DEFAULT_INSTANCE = instance;
        sz7.h(NameValueMessage.class, instance);
    }

    @Override
    public final Object m(int i, sz7 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NameValueMessage();
            case 4:
                return new MessageAccess(DEFAULT_INSTANCE, (byte) 16);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
