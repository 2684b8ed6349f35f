package unnamed;

public final class SessionMessage extends LiteProtoBase {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private int bitField;
    private ProtoMessage6 settings;
    private DefaultMessage details;

    public SessionMessage() {
        this.settings = null;
        this.details = null;
    }

    static {
        LiteProtoBase.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, LiteProtoBase args) {
        switch ((method - 1)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] params = {"", "", ""};
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", params);
            }
            case 3: {
                return new SessionMessage();
            }
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
