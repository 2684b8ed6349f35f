package unnamed;

public final class SettingsProtoMessage3 extends cb7 {

    private static final SettingsProtoMessage3 DEFAULT_INSTANCE = new SettingsProtoMessage3();
    private int zbd;
    private gb7 zbe = db7.e0;

    static { cb7.d(SettingsProtoMessage3.class, DEFAULT_INSTANCE); }

    @Override
    public final Object i(int method, cb7 argument) {
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }

            case 2: {
                Object[] objects = {"", ""};
                return new dc7(DEFAULT_INSTANCE, "", objects);
            }

            case 3: {
                return new SettingsProtoMessage3();
            }

            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }
        }

    }
}
