package unnamed;

public final class SettingsMessage2 extends cb7
{
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int zbd;
    private int zbe;
    private long zbf;

    static {
        cb7.d(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int what, cb7 other)
    {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new dc7(SettingsMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", ValueCheck.VERIFIER, "" });
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ProtoInstanceWrapper(SettingsMessage2.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
