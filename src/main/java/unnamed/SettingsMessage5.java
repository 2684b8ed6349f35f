package unnamed;

public final class SettingsMessage5 extends cb7 {
    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
    // Field names are read by name through the message info.
    private int zbd;
    private boolean zbe;
    private float zbf = 0.2F;
    private ib7 zbg = cc7.e0;

    static {
        cb7.d(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, cb7 other) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return SettingsMessage5.DEFAULT_INSTANCE;
                    }
                    return new r27(SettingsMessage5.DEFAULT_INSTANCE);
                }
                return new SettingsMessage5();
            }
            Object[] fieldInfo = {"", "", "", "", h47.class};
            SettingsMessage5 defaultInstance = SettingsMessage5.DEFAULT_INSTANCE;
            return new dc7(defaultInstance,
                    "", fieldInfo);
        }
        return (byte) 1;
    }
}
