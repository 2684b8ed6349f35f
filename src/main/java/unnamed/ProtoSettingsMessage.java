package unnamed;

public final class ProtoSettingsMessage extends cb7 {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();

    private byte flags = 2;

    private ib7 zbd = cc7.e0;

    static {
        cb7.d(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, cb7 argument) {
        switch (method - 1) {
            case 0:
                return flags;
            case 2: {
                Object[] objects = {"", f67.class};
                ProtoSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new dc7(defaultInstance, "", objects);
            }

            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new n57(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                flags = (byte) (argument == null ? 0 : 1);
                return null;
        }
    }
}
