package unnamed;

public final class SettingsMessage4 extends cb7 {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private Object zbe;
    private int zbd = 0;
    private byte memoizedIsInitialized = 2;
    private ib7 zbf = cc7.e0;

    static {
        cb7.d(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    // Dispatches the message operation selected by method.
    @Override
    public final Object i(final int method, final cb7 arg1) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;

            case 2:
            {
                Object[] objArr = {"", "", "", ClipRecord2.class};
                return new dc7(DEFAULT_INSTANCE, "", objArr);
            }

            case 3:
                return new SettingsMessage4();

            case 4:
                return new b17(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
        }
    }
}
